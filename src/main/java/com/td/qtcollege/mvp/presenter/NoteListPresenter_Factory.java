package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.NoteListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoteListPresenter instances for Dagger. It stores six providers and a members injector,
 * and each get() creates a new presenter from current provider values and then injects its
 * members. No state is kept beyond these references, so a single factory can serve repeated get()
 * calls.
 */
public final class NoteListPresenter_Factory implements Factory<NoteListPresenter> {
  /**
   * Runs on the presenter only after construction, so nothing it sets is visible to the
   * presenter's constructor.
   */
  private final MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

  private final Provider<NoteListContract.Model> modelProvider;

  private final Provider<NoteListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteListPresenter_Factory(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector,
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only under enabled assertions; otherwise a null provider passes here and throws at
    // the first get().
    assert noteListPresenterMembersInjector != null;
    this.noteListPresenterMembersInjector = noteListPresenterMembersInjector;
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
  public NoteListPresenter get() {
    // The order must follow the NoteListPresenter constructor: model, view, error handler,
    // application, image loader, app manager. The instance returned from injectMembers is what
    // callers receive.
    return MembersInjectors.injectMembers(
        noteListPresenterMembersInjector,
        new NoteListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, typed as Factory so the wiring only sees get().
   */
  public static Factory<NoteListPresenter> create(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector,
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteListPresenter_Factory(
        noteListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
