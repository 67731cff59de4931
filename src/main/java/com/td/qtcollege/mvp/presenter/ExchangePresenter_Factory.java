/*
 * Builds ExchangePresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get() pulls a value from every provider, constructs a new presenter and
 * runs the members injector on it before returning it. The static create method takes the same
 * arguments as the constructor and wraps them in a new factory, returned as the Factory interface
 * type.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ExchangeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  /**
   * Applied to each newly built presenter through MembersInjectors.injectMembers inside get().
   */
  private final MembersInjector<ExchangePresenter> exchangePresenterMembersInjector;

  private final Provider<ExchangeContract.Model> modelProvider;

  private final Provider<ExchangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and throws a NullPointerException the first time get() calls through it.
   */
  public ExchangePresenter_Factory(
      MembersInjector<ExchangePresenter> exchangePresenterMembersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert exchangePresenterMembersInjector != null;
    this.exchangePresenterMembersInjector = exchangePresenterMembersInjector;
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
  public ExchangePresenter get() {
    // No instance is cached here: every call asks each provider in constructor-parameter order and
    // builds a separate presenter, so two calls return two objects.
    return MembersInjectors.injectMembers(exchangePresenterMembersInjector, new ExchangePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  /**
   * Behaves exactly like the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<ExchangePresenter> create(
      MembersInjector<ExchangePresenter> exchangePresenterMembersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExchangePresenter_Factory(
        exchangePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
