/*
 * Creates CouponListPresenter objects for Dagger. One provider is kept for each presenter
 * constructor argument, alongside a members injector. On each get() call the factory reads every
 * provider, builds the presenter with those values and applies member injection before returning
 * the same instance. create is a static shortcut to the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.CouponListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  /**
   * Applied to each newly built presenter once construction has finished.
   */
  private final MembersInjector<CouponListPresenter> couponListPresenterMembersInjector;

  private final Provider<CouponListContract.Model> modelProvider;

  private final Provider<CouponListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CouponListPresenter_Factory(
      MembersInjector<CouponListPresenter> couponListPresenterMembersInjector,
      Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with Java assertions enabled; otherwise a null argument is kept and fails only
    // when get() first uses it.
    assert couponListPresenterMembersInjector != null;
    this.couponListPresenterMembersInjector = couponListPresenterMembersInjector;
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
  public CouponListPresenter get() {
    // A new presenter is built on every call. Whether the model, view or other values are shared
    // between presenters depends on the scopes of the providers passed in, not on this factory.
    return MembersInjectors.injectMembers(
        couponListPresenterMembersInjector,
        new CouponListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor with these seven arguments.
   */
  public static Factory<CouponListPresenter> create(
      MembersInjector<CouponListPresenter> couponListPresenterMembersInjector,
      Provider<CouponListContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CouponListPresenter_Factory(
        couponListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
