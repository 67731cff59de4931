/*
 * Builds PayDeckPresenter instances for dependency injection. Each get() call takes one value from
 * each of six providers, passes them to the presenter constructor in a fixed order, and then runs
 * the members injector on the new object before returning it. Nothing is cached, so every get()
 * yields a separate presenter with freshly provided arguments. The static create method only wraps
 * the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PayDeckContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 用于创建 {@link PayDeckPresenter} 的工厂类
 * ================================================
 */
public final class PayDeckPresenter_Factory implements Factory<PayDeckPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter sees an object
   * whose constructor has already run.
   */
  private final MembersInjector<PayDeckPresenter> payDeckPresenterMembersInjector;

  private final Provider<PayDeckContract.Model> modelProvider;

  private final Provider<PayDeckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayDeckPresenter_Factory(
      MembersInjector<PayDeckPresenter> payDeckPresenterMembersInjector,
      Provider<PayDeckContract.Model> modelProvider,
      Provider<PayDeckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get() calls it.
    assert payDeckPresenterMembersInjector != null;
    this.payDeckPresenterMembersInjector = payDeckPresenterMembersInjector;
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
  public PayDeckPresenter get() {
    // Argument order must match the PayDeckPresenter constructor: model, view, error handler,
    // application, image loader, app manager. Each provider is queried again on every call.
    return MembersInjectors.injectMembers(payDeckPresenterMembersInjector,
        new PayDeckPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor with the same seven arguments.
   */
  public static Factory<PayDeckPresenter> create(
      MembersInjector<PayDeckPresenter> payDeckPresenterMembersInjector,
      Provider<PayDeckContract.Model> modelProvider,
      Provider<PayDeckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDeckPresenter_Factory(payDeckPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
