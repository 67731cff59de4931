/*
 * Builds SearchResultPurchasePresenter objects for Dagger. The constructor stores a members
 * injector and six providers. Each get call asks every provider for one value, passes them to the
 * presenter constructor in its parameter order, runs the members injector on the result and
 * returns it. create is a static shortcut for the constructor, and the factory keeps no state of
 * its own beyond these references.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPurchasePresenter_Factory
    implements Factory<SearchResultPurchasePresenter> {
  /**
   * Used after the presenter's constructor to inject any remaining fields or methods.
   */
  private final MembersInjector<SearchResultPurchasePresenter>
      searchResultPurchasePresenterMembersInjector;

  private final Provider<SearchResultPurchaseContract.Model> modelProvider;

  private final Provider<SearchResultPurchaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * These asserts run only when the JVM has assertions enabled. Without that, a null argument is
   * kept silently and causes trouble only when get uses it.
   */
  public SearchResultPurchasePresenter_Factory(
      MembersInjector<SearchResultPurchasePresenter> searchResultPurchasePresenterMembersInjector,
      Provider<SearchResultPurchaseContract.Model> modelProvider,
      Provider<SearchResultPurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert searchResultPurchasePresenterMembersInjector != null;
    this.searchResultPurchasePresenterMembersInjector = searchResultPurchasePresenterMembersInjector;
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
  public SearchResultPurchasePresenter get() {
    return MembersInjectors.injectMembers(
        searchResultPurchasePresenterMembersInjector,
        new SearchResultPurchasePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, with the result typed as the Factory interface.
   */
  public static Factory<SearchResultPurchasePresenter> create(
      MembersInjector<SearchResultPurchasePresenter> searchResultPurchasePresenterMembersInjector,
      Provider<SearchResultPurchaseContract.Model> modelProvider,
      Provider<SearchResultPurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchResultPurchasePresenter_Factory(
        searchResultPurchasePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
