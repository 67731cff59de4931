/*
 * Creates ListenPresenter instances on behalf of Dagger. It holds a provider for each of the six
 * constructor dependencies and a members injector. On every get() it gathers the six values,
 * constructs a presenter and runs member injection on it. The collaborators are set once, through
 * the constructor or create(), and are final.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ListenContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenPresenter_Factory implements Factory<ListenPresenter> {
  /**
   * Injects the presenter's members after construction, so they are filled on a fully constructed
   * object.
   */
  private final MembersInjector<ListenPresenter> listenPresenterMembersInjector;

  /**
   * Asked for a value once per get() call; results are not cached by this factory.
   */
  private final Provider<ListenContract.Model> modelProvider;

  private final Provider<ListenContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ListenPresenter_Factory(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<ListenContract.Model> modelProvider,
      Provider<ListenContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assertions run only when enabled. Without them, a null argument is kept and fails
    // later, at get().
    assert listenPresenterMembersInjector != null;
    this.listenPresenterMembersInjector = listenPresenterMembersInjector;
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
  public ListenPresenter get() {
    // Providers are called in constructor parameter order. Since injectMembers returns its
    // argument, each call yields a distinct, injected presenter.
    return MembersInjectors.injectMembers(
        listenPresenterMembersInjector,
        new ListenPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments directly to the constructor in the same order and returns the new
   * factory.
   */
  public static Factory<ListenPresenter> create(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<ListenContract.Model> modelProvider,
      Provider<ListenContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ListenPresenter_Factory(
        listenPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
