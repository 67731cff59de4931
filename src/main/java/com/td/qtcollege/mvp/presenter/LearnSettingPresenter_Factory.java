/*
 * Builds LearnSettingPresenter objects for Dagger. The six dependency providers and the members
 * injector are captured once in the constructor or create(). Every get() call resolves each
 * provider, constructs a new presenter from the results and runs member injection before handing
 * it back.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.LearnSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnSettingPresenter_Factory implements Factory<LearnSettingPresenter> {
  /**
   * Runs the presenter's member injection after the constructor returns, so injected members are
   * filled on an already constructed object.
   */
  private final MembersInjector<LearnSettingPresenter> learnSettingPresenterMembersInjector;

  /**
   * Resolved again on every get() call; nothing is retained between calls.
   */
  private final Provider<LearnSettingContract.Model> modelProvider;

  private final Provider<LearnSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LearnSettingPresenter_Factory(
      MembersInjector<LearnSettingPresenter> learnSettingPresenterMembersInjector,
      Provider<LearnSettingContract.Model> modelProvider,
      Provider<LearnSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions check for null only when enabled at runtime. Otherwise a null is kept and fails
    // later, inside get().
    assert learnSettingPresenterMembersInjector != null;
    this.learnSettingPresenterMembersInjector = learnSettingPresenterMembersInjector;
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
  public LearnSettingPresenter get() {
    // Providers are resolved in constructor argument order. Because injectMembers returns the same
    // object it injected, the caller receives the constructed and injected presenter. Repeated
    // calls give distinct instances.
    return MembersInjectors.injectMembers(
        learnSettingPresenterMembersInjector,
        new LearnSettingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience entry point that passes its seven arguments straight to the constructor in the
   * same order.
   */
  public static Factory<LearnSettingPresenter> create(
      MembersInjector<LearnSettingPresenter> learnSettingPresenterMembersInjector,
      Provider<LearnSettingContract.Model> modelProvider,
      Provider<LearnSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LearnSettingPresenter_Factory(
        learnSettingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
