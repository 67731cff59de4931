/*
 * Creates EditInfoPresenter objects for Dagger. It holds a member injector plus providers for the
 * model, view, error handler, application, image loader and app manager. Every get() call reads
 * each provider once, passes the values to the @Inject constructor of EditInfoPresenter, and runs
 * member injection on the result. The presenter is @ActivityScope, but this factory itself builds
 * a new instance per call; any reuse comes from whatever wraps the factory.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.EditInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditInfoPresenter_Factory implements Factory<EditInfoPresenter> {
  private final MembersInjector<EditInfoPresenter> editInfoPresenterMembersInjector;

  private final Provider<EditInfoContract.Model> modelProvider;

  private final Provider<EditInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditInfoPresenter_Factory(
      MembersInjector<EditInfoPresenter> editInfoPresenterMembersInjector,
      Provider<EditInfoContract.Model> modelProvider,
      Provider<EditInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts are active only when assertions are enabled; otherwise a null argument is
    // accepted here and breaks at the first get().
    assert editInfoPresenterMembersInjector != null;
    this.editInfoPresenterMembersInjector = editInfoPresenterMembersInjector;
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
  public EditInfoPresenter get() {
    // Values go in the EditInfoPresenter constructor's order: model, rootView, handler,
    // application, imageLoader, appManager. The presenter stores the last four in its own fields
    // and passes the first two to BasePresenter.
    return MembersInjectors.injectMembers(
        editInfoPresenterMembersInjector,
        new EditInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation method equivalent to the constructor, returning the object typed as
   * Factory<EditInfoPresenter>.
   */
  public static Factory<EditInfoPresenter> create(
      MembersInjector<EditInfoPresenter> editInfoPresenterMembersInjector,
      Provider<EditInfoContract.Model> modelProvider,
      Provider<EditInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditInfoPresenter_Factory(
        editInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
