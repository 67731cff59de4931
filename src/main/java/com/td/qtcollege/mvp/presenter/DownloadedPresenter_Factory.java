/*
 * Produces DownloadedPresenter objects for Dagger by combining six providers with a member
 * injector. The constructor only stores them. Each get() call draws one value per provider, builds
 * the presenter through its injected constructor, and then completes injection of its members.
 * Because the providers are read on every call, each presenter receives whatever those providers
 * hand out at that moment.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.DownloadedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadedPresenter_Factory implements Factory<DownloadedPresenter> {
  private final MembersInjector<DownloadedPresenter> downloadedPresenterMembersInjector;

  private final Provider<DownloadedContract.Model> modelProvider;

  private final Provider<DownloadedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownloadedPresenter_Factory(
      MembersInjector<DownloadedPresenter> downloadedPresenterMembersInjector,
      Provider<DownloadedContract.Model> modelProvider,
      Provider<DownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // With assertions turned off, as is usual at run time, these checks do nothing, and a missing
    // provider surfaces later as a NullPointerException inside get().
    assert downloadedPresenterMembersInjector != null;
    this.downloadedPresenterMembersInjector = downloadedPresenterMembersInjector;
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
  public DownloadedPresenter get() {
    // Constructor injection happens first and member injection second, so any injected members are
    // set only after the constructor has run. The six values follow the constructor's order:
    // model, view, handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        downloadedPresenterMembersInjector,
        new DownloadedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Thin static wrapper over the constructor that returns the instance typed as
   * Factory<DownloadedPresenter>.
   */
  public static Factory<DownloadedPresenter> create(
      MembersInjector<DownloadedPresenter> downloadedPresenterMembersInjector,
      Provider<DownloadedContract.Model> modelProvider,
      Provider<DownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadedPresenter_Factory(
        downloadedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
