/*
 * Builds ColumnVoicePresenter instances for Dagger. The factory holds one provider for each
 * presenter constructor argument, plus a members injector. Each get() call pulls a value from
 * every provider, constructs the presenter, then runs member injection on the new object before
 * returning it. The static create method only forwards its arguments to the constructor, so either
 * can be used to wire the factory into a component.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ColumnVoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnVoicePresenter_Factory implements Factory<ColumnVoicePresenter> {
  /**
   * Runs after the constructor, so any field or method injection on the presenter happens once its
   * constructor arguments are already set.
   */
  private final MembersInjector<ColumnVoicePresenter> columnVoicePresenterMembersInjector;

  private final Provider<ColumnVoiceContract.Model> modelProvider;

  private final Provider<ColumnVoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ColumnVoicePresenter_Factory(
      MembersInjector<ColumnVoicePresenter> columnVoicePresenterMembersInjector,
      Provider<ColumnVoiceContract.Model> modelProvider,
      Provider<ColumnVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored and only shows up when get() calls it.
    assert columnVoicePresenterMembersInjector != null;
    this.columnVoicePresenterMembersInjector = columnVoicePresenterMembersInjector;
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
  public ColumnVoicePresenter get() {
    // Every call asks each provider again, so whether presenters share a model or view depends on
    // how those providers are scoped. The arguments follow the presenter constructor's order:
    // model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        columnVoicePresenterMembersInjector,
        new ColumnVoicePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its seven arguments unchanged to the constructor.
   */
  public static Factory<ColumnVoicePresenter> create(
      MembersInjector<ColumnVoicePresenter> columnVoicePresenterMembersInjector,
      Provider<ColumnVoiceContract.Model> modelProvider,
      Provider<ColumnVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ColumnVoicePresenter_Factory(
        columnVoicePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
