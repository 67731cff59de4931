/*
 * Builds PurchasePresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() takes a value from every provider, passes them to
 * the constructor, and then runs member injection on the new presenter. create returns a factory
 * wired with the same arguments as the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PurchaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final MembersInjector<PurchasePresenter> purchasePresenterMembersInjector;

  private final Provider<PurchaseContract.Model> modelProvider;

  private final Provider<PurchaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchasePresenter_Factory(
      MembersInjector<PurchasePresenter> purchasePresenterMembersInjector,
      Provider<PurchaseContract.Model> modelProvider,
      Provider<PurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and shows up only when get() calls it.
    assert purchasePresenterMembersInjector != null;
    this.purchasePresenterMembersInjector = purchasePresenterMembersInjector;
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
  public PurchasePresenter get() {
    // Constructor injection happens first and member injection second, on the same object. This
    // factory keeps no instance, so each call returns a new presenter.
    return MembersInjectors.injectMembers(
        purchasePresenterMembersInjector,
        new PurchasePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor; it returns the factory typed as
   * the Factory interface.
   */
  public static Factory<PurchasePresenter> create(
      MembersInjector<PurchasePresenter> purchasePresenterMembersInjector,
      Provider<PurchaseContract.Model> modelProvider,
      Provider<PurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchasePresenter_Factory(
        purchasePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
