/*
 * Creates DownAllPresenter instances by calling its constructor with values from six providers and
 * then running a members injector on the result. All providers and the injector are captured once
 * in final fields when the factory is constructed. create() is a static shortcut that returns a
 * new factory for the same arguments.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.DownAllContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownAllPresenter_Factory implements Factory<DownAllPresenter> {
  private final MembersInjector<DownAllPresenter> downAllPresenterMembersInjector;

  private final Provider<DownAllContract.Model> modelProvider;

  private final Provider<DownAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownAllPresenter_Factory(
      MembersInjector<DownAllPresenter> downAllPresenterMembersInjector,
      Provider<DownAllContract.Model> modelProvider,
      Provider<DownAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only effective with assertions enabled; otherwise null arguments are accepted and fail when
    // get() first uses them.
    assert downAllPresenterMembersInjector != null;
    this.downAllPresenterMembersInjector = downAllPresenterMembersInjector;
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
  public DownAllPresenter get() {
    // A new DownAllPresenter is built on every call, with provider values passed in
    // constructor-parameter order. The injector then fills its injectable members, and that same
    // object is returned.
    return MembersInjectors.injectMembers(
        downAllPresenterMembersInjector,
        new DownAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments unchanged to the constructor.
   */
  public static Factory<DownAllPresenter> create(
      MembersInjector<DownAllPresenter> downAllPresenterMembersInjector,
      Provider<DownAllContract.Model> modelProvider,
      Provider<DownAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownAllPresenter_Factory(
        downAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
