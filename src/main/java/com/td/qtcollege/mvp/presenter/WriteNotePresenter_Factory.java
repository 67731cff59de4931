/*
 * Builds `WriteNotePresenter` from one provider per constructor argument plus a members injector.
 * `get()` reads each provider in constructor order, constructs a new presenter and runs member
 * injection on it before returning it. Each call to `get()` makes a new instance. `create` is a
 * static entry point that just calls the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.WriteNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WriteNotePresenter_Factory implements Factory<WriteNotePresenter> {
  /**
   * Runs field and method injection on the presenter after construction.
   */
  private final MembersInjector<WriteNotePresenter> writeNotePresenterMembersInjector;

  private final Provider<WriteNoteContract.Model> modelProvider;

  private final Provider<WriteNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WriteNotePresenter_Factory(
      MembersInjector<WriteNotePresenter> writeNotePresenterMembersInjector,
      Provider<WriteNoteContract.Model> modelProvider,
      Provider<WriteNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // and fails later, at `get()`.
    assert writeNotePresenterMembersInjector != null;
    this.writeNotePresenterMembersInjector = writeNotePresenterMembersInjector;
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
  public WriteNotePresenter get() {
    // `injectMembers` returns the same presenter it was given, so the new instance is both
    // injected and returned in one expression.
    return MembersInjectors.injectMembers(
        writeNotePresenterMembersInjector,
        new WriteNotePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and does nothing else, so the two are
   * interchangeable.
   */
  public static Factory<WriteNotePresenter> create(
      MembersInjector<WriteNotePresenter> writeNotePresenterMembersInjector,
      Provider<WriteNoteContract.Model> modelProvider,
      Provider<WriteNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WriteNotePresenter_Factory(
        writeNotePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
