/*
 * Builds NoteDetailPresenter instances for Dagger from six providers and a members injector. Every
 * get() constructs a new presenter from fresh provider values and then hands it to the members
 * injector before returning it. The factory keeps no state beyond these references, so repeated
 * get() calls are independent of each other.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.NoteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  /**
   * Applied to the already constructed presenter, so fields it fills are unavailable inside the
   * presenter's constructor.
   */
  private final MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector;

  private final Provider<NoteDetailContract.Model> modelProvider;

  private final Provider<NoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteDetailPresenter_Factory(
      MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled at runtime; without them a null provider is
    // accepted here and fails later inside get().
    assert noteDetailPresenterMembersInjector != null;
    this.noteDetailPresenterMembersInjector = noteDetailPresenterMembersInjector;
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
  public NoteDetailPresenter get() {
    // The constructor arguments must stay in the presenter's parameter order: model, view, error
    // handler, application, image loader, app manager. Member injection runs second, on the
    // finished object, and its result is what callers receive.
    return MembersInjectors.injectMembers(
        noteDetailPresenterMembersInjector,
        new NoteDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A thin wrapper over the constructor that exposes only the Factory type to the component that
   * wires it.
   */
  public static Factory<NoteDetailPresenter> create(
      MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteDetailPresenter_Factory(
        noteDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
