/*
 * Supplies ArticleDetailPresenter instances. It holds one members injector and six providers, all
 * given once to the constructor or to the static create method, which only forwards them. Each
 * get() call takes a value from every provider in turn, constructs the presenter, and runs the
 * members injector on it before returning. There is no other state, so calls need no particular
 * order.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ArticleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  /**
   * Applied in get() after the constructor returns, so members it fills are not set while the
   * presenter's constructor runs.
   */
  private final MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector;

  private final Provider<ArticleDetailContract.Model> modelProvider;

  private final Provider<ArticleDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArticleDetailPresenter_Factory(
      MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
      Provider<ArticleDetailContract.Model> modelProvider,
      Provider<ArticleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert guards against a null argument only when assertions are enabled; with them off,
    // a null is kept and fails later in get() or create's callers.
    assert articleDetailPresenterMembersInjector != null;
    this.articleDetailPresenterMembersInjector = articleDetailPresenterMembersInjector;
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
  public ArticleDetailPresenter get() {
    // A new presenter is made on every call, so each caller gets its own paging and collect state;
    // the provider values go to the constructor in its order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        articleDetailPresenterMembersInjector,
        new ArticleDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same factory as calling the constructor directly with these arguments.
   */
  public static Factory<ArticleDetailPresenter> create(
      MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
      Provider<ArticleDetailContract.Model> modelProvider,
      Provider<ArticleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleDetailPresenter_Factory(
        articleDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
