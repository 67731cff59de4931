/*
 * Builds a CollectionPagePresenter for dependency injection. get takes one value from each of six
 * providers and passes them to the presenter constructor in a fixed order. It then runs the
 * members injector on the new instance before returning it. Each call to get creates a new
 * presenter, and create is a static shortcut to the constructor, taking the same seven arguments.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.CollectionPageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPagePresenter_Factory implements Factory<CollectionPagePresenter> {
  private final MembersInjector<CollectionPagePresenter> collectionPagePresenterMembersInjector;

  private final Provider<CollectionPageContract.Model> modelProvider;

  private final Provider<CollectionPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectionPagePresenter_Factory(
      MembersInjector<CollectionPagePresenter> collectionPagePresenterMembersInjector,
      Provider<CollectionPageContract.Model> modelProvider,
      Provider<CollectionPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks a dependency for null only when Java assertions are enabled at run time;
    // otherwise a null provider is stored and fails later, when get calls it.
    assert collectionPagePresenterMembersInjector != null;
    this.collectionPagePresenterMembersInjector = collectionPagePresenterMembersInjector;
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
  public CollectionPagePresenter get() {
    return MembersInjectors.injectMembers(
        collectionPagePresenterMembersInjector,
        new CollectionPagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, so callers depend only on get; it adds no
   * checks beyond the constructor's asserts.
   */
  public static Factory<CollectionPagePresenter> create(
      MembersInjector<CollectionPagePresenter> collectionPagePresenterMembersInjector,
      Provider<CollectionPageContract.Model> modelProvider,
      Provider<CollectionPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectionPagePresenter_Factory(
        collectionPagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
