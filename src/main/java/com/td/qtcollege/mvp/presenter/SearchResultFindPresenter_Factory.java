/*
 * Builds SearchResultFindPresenter objects for Dagger. The constructor keeps a members injector
 * and six providers. Each get call reads one value from every provider, passes them to the
 * presenter constructor in its parameter order, applies the members injector to the new object and
 * returns it. The static create method is only a wrapper over the constructor.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.SearchResultFindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultFindPresenter_Factory implements Factory<SearchResultFindPresenter> {
  /**
   * Applied to each new presenter after its constructor, for members the constructor does not set.
   */
  private final MembersInjector<SearchResultFindPresenter> searchResultFindPresenterMembersInjector;

  private final Provider<SearchResultFindContract.Model> modelProvider;

  private final Provider<SearchResultFindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts check arguments only when assertions are enabled in the JVM. Otherwise a null
   * provider is stored as given and fails only once get calls it.
   */
  public SearchResultFindPresenter_Factory(
      MembersInjector<SearchResultFindPresenter> searchResultFindPresenterMembersInjector,
      Provider<SearchResultFindContract.Model> modelProvider,
      Provider<SearchResultFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert searchResultFindPresenterMembersInjector != null;
    this.searchResultFindPresenterMembersInjector = searchResultFindPresenterMembersInjector;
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
  public SearchResultFindPresenter get() {
    return MembersInjectors.injectMembers(
        searchResultFindPresenterMembersInjector,
        new SearchResultFindPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface type.
   */
  public static Factory<SearchResultFindPresenter> create(
      MembersInjector<SearchResultFindPresenter> searchResultFindPresenterMembersInjector,
      Provider<SearchResultFindContract.Model> modelProvider,
      Provider<SearchResultFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchResultFindPresenter_Factory(
        searchResultFindPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
