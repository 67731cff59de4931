/*
 * Produces LoginPhonePresenter objects for the injection graph. It keeps a members injector and
 * six providers, one for each presenter constructor argument. get pulls a value from each
 * provider, builds a new presenter in the constructor's argument order and runs the members
 * injector on it before returning it. create is a static wrapper around the constructor that
 * returns the factory through its Factory interface.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.LoginPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPhonePresenter_Factory implements Factory<LoginPhonePresenter> {
  /**
   * Runs over each presenter after it is constructed, to inject members that are not constructor
   * arguments.
   */
  private final MembersInjector<LoginPhonePresenter> loginPhonePresenterMembersInjector;

  private final Provider<LoginPhoneContract.Model> modelProvider;

  private final Provider<LoginPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPhonePresenter_Factory(
      MembersInjector<LoginPhonePresenter> loginPhonePresenterMembersInjector,
      Provider<LoginPhoneContract.Model> modelProvider,
      Provider<LoginPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with assertions enabled; with them off, a null provider fails later when get
    // calls it.
    assert loginPhonePresenterMembersInjector != null;
    this.loginPhonePresenterMembersInjector = loginPhonePresenterMembersInjector;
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
  public LoginPhonePresenter get() {
    return MembersInjectors.injectMembers(
        loginPhonePresenterMembersInjector,
        new LoginPhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, but the result is typed as Factory for callers that only need that
   * interface.
   */
  public static Factory<LoginPhonePresenter> create(
      MembersInjector<LoginPhonePresenter> loginPhonePresenterMembersInjector,
      Provider<LoginPhoneContract.Model> modelProvider,
      Provider<LoginPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPhonePresenter_Factory(
        loginPhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
