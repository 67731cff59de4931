/*
 * Produces ListenListPresenter objects for Dagger. The members injector and six dependency
 * providers are stored once, via the constructor or create(). Each get() asks every provider for a
 * value, constructs a new presenter and applies member injection before returning it.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ListenListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenListPresenter_Factory implements Factory<ListenListPresenter> {
  /**
   * Applied to each new presenter after its constructor runs, filling any injected members.
   */
  private final MembersInjector<ListenListPresenter> listenListPresenterMembersInjector;

  /**
   * Consulted afresh on each get(); the factory holds no built objects of its own.
   */
  private final Provider<ListenListContract.Model> modelProvider;

  private final Provider<ListenListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ListenListPresenter_Factory(
      MembersInjector<ListenListPresenter> listenListPresenterMembersInjector,
      Provider<ListenListContract.Model> modelProvider,
      Provider<ListenListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks take effect only when assertions are enabled. Otherwise a null provider is
    // stored and fails when get() calls it.
    assert listenListPresenterMembersInjector != null;
    this.listenListPresenterMembersInjector = listenListPresenterMembersInjector;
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
  public ListenListPresenter get() {
    // Dependencies are requested in the presenter's constructor order. injectMembers hands back
    // the very instance it injected, so every call returns a new, injected presenter.
    return MembersInjectors.injectMembers(
        listenListPresenterMembersInjector,
        new ListenListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that forwards all seven arguments to the constructor unchanged.
   */
  public static Factory<ListenListPresenter> create(
      MembersInjector<ListenListPresenter> listenListPresenterMembersInjector,
      Provider<ListenListContract.Model> modelProvider,
      Provider<ListenListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ListenListPresenter_Factory(
        listenListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
