/*
 * Builds DownMusicPresenter objects for Dagger. The component passes in one member injector and
 * six providers, all held for the factory's lifetime. Each get() call asks every provider for a
 * fresh value and passes them to the presenter constructor. It then fills the new object's
 * injectable members and hands it back. Whether the model, view and other collaborators are shared
 * between presenters depends on how those providers are scoped.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.DownMusicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownMusicPresenter_Factory implements Factory<DownMusicPresenter> {
  private final MembersInjector<DownMusicPresenter> downMusicPresenterMembersInjector;

  private final Provider<DownMusicContract.Model> modelProvider;

  private final Provider<DownMusicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownMusicPresenter_Factory(
      MembersInjector<DownMusicPresenter> downMusicPresenterMembersInjector,
      Provider<DownMusicContract.Model> modelProvider,
      Provider<DownMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check only when assertions are enabled at run time; otherwise a null argument
    // is stored silently and only fails with a NullPointerException once get() dereferences it.
    assert downMusicPresenterMembersInjector != null;
    this.downMusicPresenterMembersInjector = downMusicPresenterMembersInjector;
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
  public DownMusicPresenter get() {
    // Arguments must stay in the DownMusicPresenter constructor's order: model, view, error
    // handler, application, image loader, app manager. injectMembers returns the same instance
    // after the injector has filled its members.
    return MembersInjectors.injectMembers(
        downMusicPresenterMembersInjector,
        new DownMusicPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point wrapping the constructor, so callers receive the factory typed only as a
   * Factory.
   */
  public static Factory<DownMusicPresenter> create(
      MembersInjector<DownMusicPresenter> downMusicPresenterMembersInjector,
      Provider<DownMusicContract.Model> modelProvider,
      Provider<DownMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownMusicPresenter_Factory(
        downMusicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
