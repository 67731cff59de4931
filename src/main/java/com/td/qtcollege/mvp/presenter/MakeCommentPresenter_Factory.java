/*
 * Produces MakeCommentPresenter objects for Dagger. It holds a members injector and six providers
 * matching the presenter constructor. Each get() asks every provider for a value, constructs a new
 * presenter with those values, applies the members injector and returns the result. The static
 * create method forwards its arguments to the constructor unchanged.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.MakeCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeCommentPresenter_Factory implements Factory<MakeCommentPresenter> {
  /**
   * Completes each presenter after construction by injecting its members.
   */
  private final MembersInjector<MakeCommentPresenter> makeCommentPresenterMembersInjector;

  private final Provider<MakeCommentContract.Model> modelProvider;

  private final Provider<MakeCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeCommentPresenter_Factory(
      MembersInjector<MakeCommentPresenter> makeCommentPresenterMembersInjector,
      Provider<MakeCommentContract.Model> modelProvider,
      Provider<MakeCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts are skipped unless assertions are turned on in the JVM; in that case a null
    // argument is kept and breaks at the first get().
    assert makeCommentPresenterMembersInjector != null;
    this.makeCommentPresenterMembersInjector = makeCommentPresenterMembersInjector;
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
  public MakeCommentPresenter get() {
    // The order must match the presenter constructor: model, view, error handler, application,
    // image loader, app manager. Nothing is reused between calls, so each get() returns a new
    // presenter.
    return MembersInjectors.injectMembers(
        makeCommentPresenterMembersInjector,
        new MakeCommentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<MakeCommentPresenter> create(
      MembersInjector<MakeCommentPresenter> makeCommentPresenterMembersInjector,
      Provider<MakeCommentContract.Model> modelProvider,
      Provider<MakeCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Plain forwarding to the constructor; the result is exposed only as Factory.
    return new MakeCommentPresenter_Factory(
        makeCommentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
