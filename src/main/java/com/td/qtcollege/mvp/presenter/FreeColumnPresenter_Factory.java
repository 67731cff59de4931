/*
 * Dagger factory for FreeColumnPresenter. It holds one provider for each constructor argument,
 * plus a members injector. Each get() pulls a value from every provider, constructs a new
 * presenter and runs member injection on it before returning it. The factory caches nothing
 * itself, so each get() call yields a new presenter.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.FreeColumnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeColumnPresenter_Factory implements Factory<FreeColumnPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods of the presenter.
   */
  private final MembersInjector<FreeColumnPresenter> freeColumnPresenterMembersInjector;

  private final Provider<FreeColumnContract.Model> modelProvider;

  private final Provider<FreeColumnContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeColumnPresenter_Factory(
      MembersInjector<FreeColumnPresenter> freeColumnPresenterMembersInjector,
      Provider<FreeColumnContract.Model> modelProvider,
      Provider<FreeColumnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored here and fails only when get() is called.
    assert freeColumnPresenterMembersInjector != null;
    this.freeColumnPresenterMembersInjector = freeColumnPresenterMembersInjector;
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
  public FreeColumnPresenter get() {
    // Providers are read in constructor order: model, view, error handler, application, image
    // loader, app manager. Member injection runs on the finished instance.
    return MembersInjectors.injectMembers(
        freeColumnPresenterMembersInjector,
        new FreeColumnPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor. It builds the same factory from the same arguments and
   * returns it typed as the Factory interface.
   */
  public static Factory<FreeColumnPresenter> create(
      MembersInjector<FreeColumnPresenter> freeColumnPresenterMembersInjector,
      Provider<FreeColumnContract.Model> modelProvider,
      Provider<FreeColumnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FreeColumnPresenter_Factory(
        freeColumnPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
