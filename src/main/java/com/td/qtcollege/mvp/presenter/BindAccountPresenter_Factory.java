/*
 * Builds BindAccountPresenter objects for Dagger. The constructor stores one provider for each
 * presenter constructor argument, plus a members injector. Each get() call takes a value from
 * every provider, passes them in parameter order to a new presenter, runs member injection on that
 * instance and returns it. create is the static entry point that wires the providers into a new
 * factory. No state is kept between get() calls apart from the stored providers.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.BindAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindAccountPresenter_Factory implements Factory<BindAccountPresenter> {
  /**
   * Applies field and method injection to each presenter after its constructor has run; get()
   * hands every new instance to it.
   */
  private final MembersInjector<BindAccountPresenter> bindAccountPresenterMembersInjector;

  private final Provider<BindAccountContract.Model> modelProvider;

  private final Provider<BindAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindAccountPresenter_Factory(
      MembersInjector<BindAccountPresenter> bindAccountPresenterMembersInjector,
      Provider<BindAccountContract.Model> modelProvider,
      Provider<BindAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert bindAccountPresenterMembersInjector != null;
    this.bindAccountPresenterMembersInjector = bindAccountPresenterMembersInjector;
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
  public BindAccountPresenter get() {
    // Each call builds a new presenter and calls each provider's get() once, in the order of the
    // constructor parameters. Whether two presenters share a model or view instance depends on how
    // those providers are scoped.
    return MembersInjectors.injectMembers(
        bindAccountPresenterMembersInjector,
        new BindAccountPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as calling the constructor directly, and returns a new factory on each call.
   */
  public static Factory<BindAccountPresenter> create(
      MembersInjector<BindAccountPresenter> bindAccountPresenterMembersInjector,
      Provider<BindAccountContract.Model> modelProvider,
      Provider<BindAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindAccountPresenter_Factory(
        bindAccountPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
