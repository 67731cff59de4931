/*
 * Builds NewPasswordPresenter instances for Dagger. It holds one provider for each constructor
 * argument plus a members injector. Each get() pulls a value from every provider, constructs the
 * presenter with them, then runs member injection on it before returning it. The static create
 * method wires these providers together, and since the factory keeps no other state, one instance
 * can serve any number of get() calls.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.NewPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  /**
   * Runs after the constructor returns, so anything it injects is not yet set while the
   * presenter's constructor runs.
   */
  private final MembersInjector<NewPasswordPresenter> newPasswordPresenterMembersInjector;

  private final Provider<NewPasswordContract.Model> modelProvider;

  private final Provider<NewPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewPasswordPresenter_Factory(
      MembersInjector<NewPasswordPresenter> newPasswordPresenterMembersInjector,
      Provider<NewPasswordContract.Model> modelProvider,
      Provider<NewPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored silently and only fails at the first get().
    assert newPasswordPresenterMembersInjector != null;
    this.newPasswordPresenterMembersInjector = newPasswordPresenterMembersInjector;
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
  public NewPasswordPresenter get() {
    // Argument order must match the NewPasswordPresenter constructor: model, view, error handler,
    // application, image loader, app manager. Every call builds a new presenter, and whether the
    // dependencies are shared depends on what each provider returns.
    return MembersInjectors.injectMembers(
        newPasswordPresenterMembersInjector,
        new NewPasswordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result as the Factory interface, so callers
   * depend only on get().
   */
  public static Factory<NewPasswordPresenter> create(
      MembersInjector<NewPasswordPresenter> newPasswordPresenterMembersInjector,
      Provider<NewPasswordContract.Model> modelProvider,
      Provider<NewPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewPasswordPresenter_Factory(
        newPasswordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
