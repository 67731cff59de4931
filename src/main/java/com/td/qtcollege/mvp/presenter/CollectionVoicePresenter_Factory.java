/*
 * Supplies CollectionVoicePresenter instances for dependency injection. The constructor stores a
 * members injector and six providers. get asks each provider for a value, builds the presenter
 * from them in constructor order, and runs the members injector on it before returning it. Every
 * get call yields a fresh presenter.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.CollectionVoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionVoicePresenter_Factory implements Factory<CollectionVoicePresenter> {
  /**
   * Runs after construction on every presenter that get builds.
   */
  private final MembersInjector<CollectionVoicePresenter> collectionVoicePresenterMembersInjector;

  private final Provider<CollectionVoiceContract.Model> modelProvider;

  private final Provider<CollectionVoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectionVoicePresenter_Factory(
      MembersInjector<CollectionVoicePresenter> collectionVoicePresenterMembersInjector,
      Provider<CollectionVoiceContract.Model> modelProvider,
      Provider<CollectionVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Asserts run only when Java assertions are enabled; without them a null argument is accepted
    // here and shows up as a NullPointerException on the first get.
    assert collectionVoicePresenterMembersInjector != null;
    this.collectionVoicePresenterMembersInjector = collectionVoicePresenterMembersInjector;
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
  public CollectionVoicePresenter get() {
    // Values are fetched anew on each call, so whether the same model or view instance is reused
    // depends on the providers.
    return MembersInjectors.injectMembers(
        collectionVoicePresenterMembersInjector,
        new CollectionVoicePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same seven arguments as the constructor; it returns the factory
   * behind the Factory interface.
   */
  public static Factory<CollectionVoicePresenter> create(
      MembersInjector<CollectionVoicePresenter> collectionVoicePresenterMembersInjector,
      Provider<CollectionVoiceContract.Model> modelProvider,
      Provider<CollectionVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollectionVoicePresenter_Factory(
        collectionVoicePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
