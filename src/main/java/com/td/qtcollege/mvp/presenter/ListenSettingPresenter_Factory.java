/*
 * Builds ListenSettingPresenter instances for dependency injection. It holds one provider for each
 * constructor argument plus a members injector. Each get call asks every provider for a value,
 * constructs a new presenter with those values in constructor order, then passes it through the
 * members injector before returning it. The static create method only wraps the constructor and
 * returns the result typed as Factory.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ListenSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenSettingPresenter_Factory implements Factory<ListenSettingPresenter> {
  /**
   * Applied to each new presenter after construction, so field or method injection happens on top
   * of the constructor arguments.
   */
  private final MembersInjector<ListenSettingPresenter> listenSettingPresenterMembersInjector;

  private final Provider<ListenSettingContract.Model> modelProvider;

  private final Provider<ListenSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ListenSettingPresenter_Factory(
      MembersInjector<ListenSettingPresenter> listenSettingPresenterMembersInjector,
      Provider<ListenSettingContract.Model> modelProvider,
      Provider<ListenSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until get calls it.
    assert listenSettingPresenterMembersInjector != null;
    this.listenSettingPresenterMembersInjector = listenSettingPresenterMembersInjector;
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
  public ListenSettingPresenter get() {
    return MembersInjectors.injectMembers(
        listenSettingPresenterMembersInjector,
        new ListenSettingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, with the return type widened to the Factory
   * interface.
   */
  public static Factory<ListenSettingPresenter> create(
      MembersInjector<ListenSettingPresenter> listenSettingPresenterMembersInjector,
      Provider<ListenSettingContract.Model> modelProvider,
      Provider<ListenSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ListenSettingPresenter_Factory(
        listenSettingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
