/*
 * Builds ColumnArticleListPresenter objects for Dagger. It holds one members injector and one
 * Provider for each constructor argument. Each get() asks every provider for a value, passes the
 * six values to the presenter's constructor, and then runs the members injector on the new object
 * before returning it. The static create method is how the providers are wired in. The factory
 * keeps no other state, so whether two get() calls share a dependency depends only on what the
 * providers return.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ColumnArticleListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnArticleListPresenter_Factory implements Factory<ColumnArticleListPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter, so get()
   * needs it set.
   */
  private final MembersInjector<ColumnArticleListPresenter> columnArticleListPresenterMembersInjector;

  private final Provider<ColumnArticleListContract.Model> modelProvider;

  private final Provider<ColumnArticleListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ColumnArticleListPresenter_Factory(
      MembersInjector<ColumnArticleListPresenter> columnArticleListPresenterMembersInjector,
      Provider<ColumnArticleListContract.Model> modelProvider,
      Provider<ColumnArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored as given and surfaces only when get() dereferences it.
    assert columnArticleListPresenterMembersInjector != null;
    this.columnArticleListPresenterMembersInjector = columnArticleListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor injection happens first and member injection second. Provider order must match the
   * presenter constructor's parameters: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public ColumnArticleListPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so the caller receives a fully injected presenter.
    return MembersInjectors.injectMembers(
        columnArticleListPresenterMembersInjector,
        new ColumnArticleListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor. Each call yields a new factory
   * holding its own references to the given providers.
   */
  public static Factory<ColumnArticleListPresenter> create(
      MembersInjector<ColumnArticleListPresenter> columnArticleListPresenterMembersInjector,
      Provider<ColumnArticleListContract.Model> modelProvider,
      Provider<ColumnArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ColumnArticleListPresenter_Factory(
        columnArticleListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
