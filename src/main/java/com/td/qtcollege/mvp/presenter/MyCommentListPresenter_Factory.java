/*
 * Builds MyCommentListPresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() reads a value from every provider, constructs the
 * presenter and then runs member injection on it. create() is a static shorthand for the
 * constructor with the same arguments.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.MyCommentListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached here; every get() call constructs a new presenter.
 */
public final class MyCommentListPresenter_Factory implements Factory<MyCommentListPresenter> {
  private final MembersInjector<MyCommentListPresenter> myCommentListPresenterMembersInjector;

  private final Provider<MyCommentListContract.Model> modelProvider;

  private final Provider<MyCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCommentListPresenter_Factory(
      MembersInjector<MyCommentListPresenter> myCommentListPresenterMembersInjector,
      Provider<MyCommentListContract.Model> modelProvider,
      Provider<MyCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null provider
    // shows up later, as a NullPointerException inside get().
    assert myCommentListPresenterMembersInjector != null;
    this.myCommentListPresenterMembersInjector = myCommentListPresenterMembersInjector;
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
  public MyCommentListPresenter get() {
    // The constructor runs first with all six provided values, then member injection runs on that
    // instance, and the same instance is returned.
    return MembersInjectors.injectMembers(
        myCommentListPresenterMembersInjector,
        new MyCommentListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and returns the factory
   * typed as Factory<MyCommentListPresenter>.
   */
  public static Factory<MyCommentListPresenter> create(
      MembersInjector<MyCommentListPresenter> myCommentListPresenterMembersInjector,
      Provider<MyCommentListContract.Model> modelProvider,
      Provider<MyCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCommentListPresenter_Factory(
        myCommentListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
