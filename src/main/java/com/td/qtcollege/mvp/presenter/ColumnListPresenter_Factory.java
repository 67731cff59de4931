/*
 * Builds ColumnListPresenter instances for dependency injection. Each get call pulls the model,
 * view, error handler, application, image loader and app manager from their providers, passes them
 * to the presenter constructor, and then runs the members injector on the new object. The static
 * create method is a shorthand for the constructor, and each provider and the injector are fixed
 * when the factory is created.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ColumnListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds the source of one presenter constructor argument, plus the injector for members
 * set after construction.
 */
public final class ColumnListPresenter_Factory implements Factory<ColumnListPresenter> {
  private final MembersInjector<ColumnListPresenter> columnListPresenterMembersInjector;

  private final Provider<ColumnListContract.Model> modelProvider;

  private final Provider<ColumnListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ColumnListPresenter_Factory(
      MembersInjector<ColumnListPresenter> columnListPresenterMembersInjector,
      Provider<ColumnListContract.Model> modelProvider,
      Provider<ColumnListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks only take effect when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, inside get.
    assert columnListPresenterMembersInjector != null;
    this.columnListPresenterMembersInjector = columnListPresenterMembersInjector;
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

  @Override
  public ColumnListPresenter get() {
    // Returns a new presenter on every call: it is constructed first and then passed through the
    // members injector, which returns the injected instance.
    return MembersInjectors.injectMembers(
        columnListPresenterMembersInjector,
        new ColumnListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor with the same seven arguments, in the same order.
   */
  public static Factory<ColumnListPresenter> create(
      MembersInjector<ColumnListPresenter> columnListPresenterMembersInjector,
      Provider<ColumnListContract.Model> modelProvider,
      Provider<ColumnListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ColumnListPresenter_Factory(
        columnListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
