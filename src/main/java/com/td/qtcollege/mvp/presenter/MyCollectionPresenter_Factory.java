/*
 * Builds MyCollectionPresenter instances for Dagger. Each get() pulls a value from each of six
 * providers, hands them in the listed order to the presenter's six-argument constructor, and then
 * runs the members injector on the new instance. The factory keeps only its providers, so every
 * get() creates a new presenter, and any reuse of dependencies is decided by the providers passed
 * in. create is the static entry point that builds the factory.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.MyCollectionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenter_Factory implements Factory<MyCollectionPresenter> {
  /**
   * Runs after construction, so any field injection happens after the constructor has run.
   */
  private final MembersInjector<MyCollectionPresenter> myCollectionPresenterMembersInjector;
  private final Provider<MyCollectionContract.Model> modelProvider;
  private final Provider<MyCollectionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyCollectionPresenter_Factory(
      MembersInjector<MyCollectionPresenter> myCollectionPresenterMembersInjector,
      Provider<MyCollectionContract.Model> modelProvider,
      Provider<MyCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks are active only when JVM assertions are enabled; otherwise a missing
    // provider shows up as a failure inside get().
    assert myCollectionPresenterMembersInjector != null;
    this.myCollectionPresenterMembersInjector = myCollectionPresenterMembersInjector;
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
  public MyCollectionPresenter get() {
    // The providers are queried in argument order on each call, so a provider that returns new
    // objects gives each presenter its own instance.
    return MembersInjectors.injectMembers(
        myCollectionPresenterMembersInjector,
        new MyCollectionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Has the same parameters and order as the constructor and simply forwards them to it.
   */
  public static Factory<MyCollectionPresenter> create(
      MembersInjector<MyCollectionPresenter> myCollectionPresenterMembersInjector,
      Provider<MyCollectionContract.Model> modelProvider,
      Provider<MyCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectionPresenter_Factory(
        myCollectionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
