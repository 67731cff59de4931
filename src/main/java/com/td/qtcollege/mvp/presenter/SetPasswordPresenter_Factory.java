/*
 * Builds SetPasswordPresenter instances for dependency injection by pulling each constructor
 * argument from its own Provider. The factory keeps the members injector and six providers, and
 * get() asks every provider for a fresh value, calls the presenter constructor, then hands the new
 * object to MembersInjectors.injectMembers. get() never caches, so each call gives a new
 * presenter; create is a static shortcut to the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.SetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are listed in the same order as the presenter constructor's parameters, and
 * get() must keep that order.
 */
public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector;

  private final Provider<SetPasswordContract.Model> modelProvider;

  private final Provider<SetPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPasswordPresenter_Factory(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only check anything when Java assertions are enabled; otherwise a null
    // provider fails later inside get().
    assert setPasswordPresenterMembersInjector != null;
    this.setPasswordPresenterMembersInjector = setPasswordPresenterMembersInjector;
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
  public SetPasswordPresenter get() {
    // The presenter is constructed first and member injection runs on the finished object, so
    // injected fields are set after the constructor body has run.
    return MembersInjectors.injectMembers(
        setPasswordPresenterMembersInjector,
        new SetPasswordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor; the argument order must match the constructor exactly.
   */
  public static Factory<SetPasswordPresenter> create(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPasswordPresenter_Factory(
        setPasswordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
