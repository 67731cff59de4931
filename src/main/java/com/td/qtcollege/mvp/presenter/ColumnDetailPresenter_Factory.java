/*
 * Supplies ColumnDetailPresenter objects to Dagger. It keeps a members injector and six providers.
 * On each get() it reads every provider, calls the presenter constructor with those values, and
 * then runs member injection on the result before returning it. create builds the factory, and no
 * other state is held.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ColumnDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnDetailPresenter_Factory implements Factory<ColumnDetailPresenter> {
  /**
   * Used after construction to complete injection of any fields or methods on the new presenter.
   */
  private final MembersInjector<ColumnDetailPresenter> columnDetailPresenterMembersInjector;

  private final Provider<ColumnDetailContract.Model> modelProvider;

  private final Provider<ColumnDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ColumnDetailPresenter_Factory(
      MembersInjector<ColumnDetailPresenter> columnDetailPresenterMembersInjector,
      Provider<ColumnDetailContract.Model> modelProvider,
      Provider<ColumnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only under enabled assertions. Otherwise a null provider is stored and its failure
    // appears at the first get().
    assert columnDetailPresenterMembersInjector != null;
    this.columnDetailPresenterMembersInjector = columnDetailPresenterMembersInjector;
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
   * Presenters are not cached here, so each call constructs a new one. Any reuse depends only on
   * the providers' own scoping.
   */
  @Override
  public ColumnDetailPresenter get() {
    // Argument order must mirror the constructor: model, view, error handler, application, image
    // loader, app manager.
    return MembersInjectors.injectMembers(
        columnDetailPresenterMembersInjector,
        new ColumnDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that passes its arguments unchanged into a new instance.
   */
  public static Factory<ColumnDetailPresenter> create(
      MembersInjector<ColumnDetailPresenter> columnDetailPresenterMembersInjector,
      Provider<ColumnDetailContract.Model> modelProvider,
      Provider<ColumnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ColumnDetailPresenter_Factory(
        columnDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
