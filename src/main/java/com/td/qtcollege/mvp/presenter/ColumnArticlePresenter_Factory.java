/*
 * Creates ColumnArticlePresenter objects for Dagger from one members injector and six providers
 * held in final fields. Each get() pulls a value from every provider in constructor order, builds
 * the presenter, then applies member injection to that instance and returns it. create is a static
 * shortcut to the constructor, and nothing else is kept between calls.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ColumnArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnArticlePresenter_Factory implements Factory<ColumnArticlePresenter> {
  /**
   * Applied to every presenter after its constructor finishes, so fields or methods marked for
   * injection are filled too.
   */
  private final MembersInjector<ColumnArticlePresenter> columnArticlePresenterMembersInjector;

  private final Provider<ColumnArticleContract.Model> modelProvider;

  private final Provider<ColumnArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ColumnArticlePresenter_Factory(
      MembersInjector<ColumnArticlePresenter> columnArticlePresenterMembersInjector,
      Provider<ColumnArticleContract.Model> modelProvider,
      Provider<ColumnArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions guard the arguments only when enabled at run time. Otherwise a null provider is
    // kept and fails only once get() calls it.
    assert columnArticlePresenterMembersInjector != null;
    this.columnArticlePresenterMembersInjector = columnArticlePresenterMembersInjector;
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
   * Each call builds a separate presenter, because the constructor runs every time; sharing comes
   * only from what the providers hand back.
   */
  @Override
  public ColumnArticlePresenter get() {
    // The six provider values must follow the constructor's parameter order: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        columnArticlePresenterMembersInjector,
        new ColumnArticlePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static wiring point that forwards every argument unchanged to a new factory.
   */
  public static Factory<ColumnArticlePresenter> create(
      MembersInjector<ColumnArticlePresenter> columnArticlePresenterMembersInjector,
      Provider<ColumnArticleContract.Model> modelProvider,
      Provider<ColumnArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ColumnArticlePresenter_Factory(
        columnArticlePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
