/*
 * Builds SiteListPresenter instances for the dependency graph. It holds one provider per
 * constructor argument plus a members injector. Each get() call asks every provider for a value,
 * constructs a new presenter from those values, then runs member injection on it before returning
 * it. The static create method wires in the providers, and the instance keeps no other state.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.SiteListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiteListPresenter_Factory implements Factory<SiteListPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are filled only
   * once the constructor has run.
   */
  private final MembersInjector<SiteListPresenter> siteListPresenterMembersInjector;

  private final Provider<SiteListContract.Model> modelProvider;

  private final Provider<SiteListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SiteListPresenter_Factory(
      MembersInjector<SiteListPresenter> siteListPresenterMembersInjector,
      Provider<SiteListContract.Model> modelProvider,
      Provider<SiteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, when get() calls it.
    assert siteListPresenterMembersInjector != null;
    this.siteListPresenterMembersInjector = siteListPresenterMembersInjector;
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
  public SiteListPresenter get() {
    // Providers are called in constructor-parameter order on every call, so no presenter is cached
    // here; whether the values are shared depends on each provider's own scoping.
    return MembersInjectors.injectMembers(
        siteListPresenterMembersInjector,
        new SiteListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returned as the Factory interface so callers depend
   * only on get().
   */
  public static Factory<SiteListPresenter> create(
      MembersInjector<SiteListPresenter> siteListPresenterMembersInjector,
      Provider<SiteListContract.Model> modelProvider,
      Provider<SiteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SiteListPresenter_Factory(
        siteListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
