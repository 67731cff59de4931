/*
 * Dagger factory for LearnPresenter. Each get() call pulls one value from each of the six
 * providers, constructs a new presenter with them, then runs the members injector on that
 * instance. create is the static entry point that builds the factory from the same providers.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.LearnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnPresenter_Factory implements Factory<LearnPresenter> {
  private final MembersInjector<LearnPresenter> learnPresenterMembersInjector;

  private final Provider<LearnContract.Model> modelProvider;

  private final Provider<LearnContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LearnPresenter_Factory(
      MembersInjector<LearnPresenter> learnPresenterMembersInjector,
      Provider<LearnContract.Model> modelProvider,
      Provider<LearnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise the
    // values are stored without checks.
    assert learnPresenterMembersInjector != null;
    this.learnPresenterMembersInjector = learnPresenterMembersInjector;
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
  public LearnPresenter get() {
    // Every call creates a new instance, and the constructor runs before member injection, so
    // injected members are set only after construction.
    return MembersInjectors.injectMembers(
        learnPresenterMembersInjector,
        new LearnPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as
   * Factory<LearnPresenter>.
   */
  public static Factory<LearnPresenter> create(
      MembersInjector<LearnPresenter> learnPresenterMembersInjector,
      Provider<LearnContract.Model> modelProvider,
      Provider<LearnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LearnPresenter_Factory(
        learnPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
