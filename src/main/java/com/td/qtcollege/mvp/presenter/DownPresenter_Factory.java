/*
 * Supplies DownPresenter objects to Dagger. It keeps a member injector and six providers from
 * construction onward. On every get() it pulls one value from each provider, constructs a
 * presenter with them and runs member injection on it before returning. The factory holds no
 * presenter itself, so each get() call yields a separate DownPresenter.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.DownContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownPresenter_Factory implements Factory<DownPresenter> {
  private final MembersInjector<DownPresenter> downPresenterMembersInjector;

  private final Provider<DownContract.Model> modelProvider;

  private final Provider<DownContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownPresenter_Factory(
      MembersInjector<DownPresenter> downPresenterMembersInjector,
      Provider<DownContract.Model> modelProvider,
      Provider<DownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks run only with assertions enabled; with them off, a null provider is kept and
    // the failure shows up at the first get().
    assert downPresenterMembersInjector != null;
    this.downPresenterMembersInjector = downPresenterMembersInjector;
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
  public DownPresenter get() {
    // Provider values are read in the DownPresenter constructor's parameter order: model, view,
    // RxErrorHandler, Application, ImageLoader, AppManager. Reordering either side would pass the
    // wrong object or fail to compile.
    return MembersInjectors.injectMembers(
        downPresenterMembersInjector,
        new DownPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<DownPresenter>, which is
   * all a component needs to call get().
   */
  public static Factory<DownPresenter> create(
      MembersInjector<DownPresenter> downPresenterMembersInjector,
      Provider<DownContract.Model> modelProvider,
      Provider<DownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownPresenter_Factory(
        downPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
