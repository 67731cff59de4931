/*
 * Creates AgreementPresenter objects on demand. The constructor stores a members injector and six
 * providers. get() asks each provider for a value, builds the presenter from them, and passes the
 * result through the members injector before handing it back. The static create method builds the
 * factory from the same arguments in the same order. Apart from these final fields there is
 * nothing to set up or reset.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.AgreementContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  /**
   * Used only in get(), and only after construction, so injected members are never available
   * inside the presenter's constructor.
   */
  private final MembersInjector<AgreementPresenter> agreementPresenterMembersInjector;

  private final Provider<AgreementContract.Model> modelProvider;

  private final Provider<AgreementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementPresenter_Factory(
      MembersInjector<AgreementPresenter> agreementPresenterMembersInjector,
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks are active only with assertions enabled; when assertions are off a null provider
    // is accepted here and the error appears on the first get() call instead.
    assert agreementPresenterMembersInjector != null;
    this.agreementPresenterMembersInjector = agreementPresenterMembersInjector;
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
  public AgreementPresenter get() {
    // Nothing is cached here, so every get() yields a distinct presenter; the six provider values
    // are fetched in constructor order each time, and any sharing between presenters comes from
    // the providers themselves.
    return MembersInjectors.injectMembers(
        agreementPresenterMembersInjector,
        new AgreementPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<AgreementPresenter> create(
      MembersInjector<AgreementPresenter> agreementPresenterMembersInjector,
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementPresenter_Factory(
        agreementPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
