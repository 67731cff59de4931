/*
 * Creates GodDetailPresenter objects for Dagger. The constructor keeps a members injector and one
 * Provider for each argument of the presenter's constructor. Each get call pulls a fresh value
 * from every provider, builds a new presenter and runs it through the members injector before
 * returning it. create is a static route to the same constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.GodDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GodDetailPresenter_Factory implements Factory<GodDetailPresenter> {
  private final MembersInjector<GodDetailPresenter> godDetailPresenterMembersInjector;

  private final Provider<GodDetailContract.Model> modelProvider;

  private final Provider<GodDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GodDetailPresenter_Factory(
      MembersInjector<GodDetailPresenter> godDetailPresenterMembersInjector,
      Provider<GodDetailContract.Model> modelProvider,
      Provider<GodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws on the first get call.
    assert godDetailPresenterMembersInjector != null;
    this.godDetailPresenterMembersInjector = godDetailPresenterMembersInjector;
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
  public GodDetailPresenter get() {
    // This factory keeps no instance, so each call returns a new presenter. Arguments go in the
    // constructor's order: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        godDetailPresenterMembersInjector,
        new GodDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory.
   */
  public static Factory<GodDetailPresenter> create(
      MembersInjector<GodDetailPresenter> godDetailPresenterMembersInjector,
      Provider<GodDetailContract.Model> modelProvider,
      Provider<GodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GodDetailPresenter_Factory(
        godDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
