/*
 * Supplies LearnRecordPresenter instances through Dagger's Factory interface. It keeps one
 * provider per constructor dependency plus a members injector. Each get() pulls all six
 * dependencies, constructs a new presenter and runs member injection on it before returning it.
 * The seven collaborators are fixed at construction, either directly or through create(), and
 * never change afterwards.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.LearnRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnRecordPresenter_Factory implements Factory<LearnRecordPresenter> {
  /**
   * Runs after the constructor, so any injected fields or methods on the presenter are filled only
   * once construction has finished.
   */
  private final MembersInjector<LearnRecordPresenter> learnRecordPresenterMembersInjector;

  /**
   * Like the other providers, it is queried once per get() call; the factory caches neither
   * dependencies nor presenters between calls.
   */
  private final Provider<LearnRecordContract.Model> modelProvider;

  private final Provider<LearnRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LearnRecordPresenter_Factory(
      MembersInjector<LearnRecordPresenter> learnRecordPresenterMembersInjector,
      Provider<LearnRecordContract.Model> modelProvider,
      Provider<LearnRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check only when Java assertions are enabled. With them off, a null argument is
    // stored as is and shows up only when get() uses it.
    assert learnRecordPresenterMembersInjector != null;
    this.learnRecordPresenterMembersInjector = learnRecordPresenterMembersInjector;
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
  public LearnRecordPresenter get() {
    // Providers are asked in constructor parameter order: model, view, handler, application, image
    // loader, app manager. injectMembers returns the instance it injected, so each call yields a
    // fresh, fully injected presenter.
    return MembersInjectors.injectMembers(
        learnRecordPresenterMembersInjector,
        new LearnRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that forwards its arguments to the constructor unchanged and in the same
   * order.
   */
  public static Factory<LearnRecordPresenter> create(
      MembersInjector<LearnRecordPresenter> learnRecordPresenterMembersInjector,
      Provider<LearnRecordContract.Model> modelProvider,
      Provider<LearnRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LearnRecordPresenter_Factory(
        learnRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
