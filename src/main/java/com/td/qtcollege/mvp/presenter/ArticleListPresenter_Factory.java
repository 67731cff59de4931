/*
 * Builds ArticleListPresenter instances for dependency injection. The constructor stores a members
 * injector and six providers. Each get() call takes one value from every provider, in the order
 * the presenter's constructor expects them, builds a new presenter, and runs the members injector
 * on it before returning it.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ArticleListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself, so any sharing of one instance has to come from whatever wraps this
 * factory.
 */
public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  /**
   * Applied to each new presenter after construction to fill any members marked for injection.
   */
  private final MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector;

  private final Provider<ArticleListContract.Model> modelProvider;

  private final Provider<ArticleListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArticleListPresenter_Factory(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<ArticleListContract.Model> modelProvider,
      Provider<ArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks only take effect when Java assertions are enabled at runtime.
    assert articleListPresenterMembersInjector != null;
    this.articleListPresenterMembersInjector = articleListPresenterMembersInjector;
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
  public ArticleListPresenter get() {
    // Each call builds a fresh presenter, so two calls give two instances and ask every provider
    // twice.
    return MembersInjectors.injectMembers(
        articleListPresenterMembersInjector,
        new ArticleListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that passes the same arguments, in the same order, to the constructor.
   */
  public static Factory<ArticleListPresenter> create(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<ArticleListContract.Model> modelProvider,
      Provider<ArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleListPresenter_Factory(
        articleListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
