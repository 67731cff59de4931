/*
 * Builds PurchaseEditPresenter instances for dependency injection. It keeps one provider for each
 * constructor argument plus a members injector. Each get call asks every provider for a value,
 * constructs a new presenter from those values, and then runs members injection on it. The static
 * create method wraps the same seven arguments.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PurchaseEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseEditPresenter_Factory implements Factory<PurchaseEditPresenter> {
  /**
   * Runs after construction, in get, to fill any injected members of the presenter.
   */
  private final MembersInjector<PurchaseEditPresenter> purchaseEditPresenterMembersInjector;

  private final Provider<PurchaseEditContract.Model> modelProvider;

  private final Provider<PurchaseEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchaseEditPresenter_Factory(
      MembersInjector<PurchaseEditPresenter> purchaseEditPresenterMembersInjector,
      Provider<PurchaseEditContract.Model> modelProvider,
      Provider<PurchaseEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each null check runs only when assertions are enabled; otherwise null providers are stored
    // as given.
    assert purchaseEditPresenterMembersInjector != null;
    this.purchaseEditPresenterMembersInjector = purchaseEditPresenterMembersInjector;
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
  public PurchaseEditPresenter get() {
    // Providers are read on every call, so how many presenters exist depends on how the providers
    // are scoped and how often get is called.
    return MembersInjectors.injectMembers(
        purchaseEditPresenterMembersInjector,
        new PurchaseEditPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, returned as the Factory interface.
   */
  public static Factory<PurchaseEditPresenter> create(
      MembersInjector<PurchaseEditPresenter> purchaseEditPresenterMembersInjector,
      Provider<PurchaseEditContract.Model> modelProvider,
      Provider<PurchaseEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseEditPresenter_Factory(
        purchaseEditPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
