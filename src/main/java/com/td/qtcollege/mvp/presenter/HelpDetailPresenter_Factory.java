/*
 * Supplies HelpDetailPresenter objects to Dagger. It stores a members injector and one Provider
 * for each constructor argument of the presenter. A get call takes a current value from every
 * provider, constructs a new presenter from them and passes it through the members injector, then
 * returns the result. The static create method builds the factory the same way the constructor
 * does.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.HelpDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpDetailPresenter_Factory implements Factory<HelpDetailPresenter> {
  private final MembersInjector<HelpDetailPresenter> helpDetailPresenterMembersInjector;

  private final Provider<HelpDetailContract.Model> modelProvider;

  private final Provider<HelpDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpDetailPresenter_Factory(
      MembersInjector<HelpDetailPresenter> helpDetailPresenterMembersInjector,
      Provider<HelpDetailContract.Model> modelProvider,
      Provider<HelpDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert is checked only when assertions are enabled at run time; otherwise a null is
    // kept and get fails with a NullPointerException when it calls that provider.
    assert helpDetailPresenterMembersInjector != null;
    this.helpDetailPresenterMembersInjector = helpDetailPresenterMembersInjector;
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
  public HelpDetailPresenter get() {
    // The presenter is built anew on each call. The order of the provider values must match the
    // constructor: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        helpDetailPresenterMembersInjector,
        new HelpDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Hands its arguments to the constructor unchanged and returns the factory as a Factory.
   */
  public static Factory<HelpDetailPresenter> create(
      MembersInjector<HelpDetailPresenter> helpDetailPresenterMembersInjector,
      Provider<HelpDetailContract.Model> modelProvider,
      Provider<HelpDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpDetailPresenter_Factory(
        helpDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
