/*
 * Dagger factory for FreeReadPresenter. It keeps a members injector and one provider for each
 * constructor parameter. On each get() it asks every provider for a value, builds a fresh
 * presenter and applies member injection before returning it. Nothing is cached here, so repeated
 * get() calls return separate presenters.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.FreeReadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeReadPresenter_Factory implements Factory<FreeReadPresenter> {
  /**
   * Runs after construction to fill any injectable fields or methods the presenter declares.
   */
  private final MembersInjector<FreeReadPresenter> freeReadPresenterMembersInjector;

  private final Provider<FreeReadContract.Model> modelProvider;

  private final Provider<FreeReadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeReadPresenter_Factory(
      MembersInjector<FreeReadPresenter> freeReadPresenterMembersInjector,
      Provider<FreeReadContract.Model> modelProvider,
      Provider<FreeReadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks take effect only with JVM assertions enabled. Otherwise a null provider is
    // kept and fails only when get() uses it.
    assert freeReadPresenterMembersInjector != null;
    this.freeReadPresenterMembersInjector = freeReadPresenterMembersInjector;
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
  public FreeReadPresenter get() {
    // The provider order matches the constructor: model, view, error handler, application, image
    // loader, app manager.
    return MembersInjectors.injectMembers(
        freeReadPresenterMembersInjector,
        new FreeReadPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It takes the same arguments and returns the new factory
   * typed as Factory.
   */
  public static Factory<FreeReadPresenter> create(
      MembersInjector<FreeReadPresenter> freeReadPresenterMembersInjector,
      Provider<FreeReadContract.Model> modelProvider,
      Provider<FreeReadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FreeReadPresenter_Factory(
        freeReadPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
