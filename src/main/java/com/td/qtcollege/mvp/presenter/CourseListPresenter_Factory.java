/*
 * Produces a CourseListPresenter each time get() is called by combining six constructor providers
 * with a members injector. The constructor stores these collaborators in final fields and does
 * nothing else. get() builds the presenter from fresh provider values and then applies field
 * injection to it. The static create() method returns a new factory built from the same arguments.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.CourseListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final MembersInjector<CourseListPresenter> courseListPresenterMembersInjector;

  private final Provider<CourseListContract.Model> modelProvider;

  private final Provider<CourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseListPresenter_Factory(
      MembersInjector<CourseListPresenter> courseListPresenterMembersInjector,
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts guard against null only when assertions are on; with them off a null is kept and
    // surfaces as a NullPointerException in get().
    assert courseListPresenterMembersInjector != null;
    this.courseListPresenterMembersInjector = courseListPresenterMembersInjector;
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
  public CourseListPresenter get() {
    // No instance is cached here, so each get() yields a new presenter. The provider order must
    // keep matching the CourseListPresenter constructor's parameters. The members injector runs
    // after construction, and the injected instance is the return value.
    return MembersInjectors.injectMembers(
        courseListPresenterMembersInjector,
        new CourseListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor; it returns the factory typed as Factory<CourseListPresenter>.
   */
  public static Factory<CourseListPresenter> create(
      MembersInjector<CourseListPresenter> courseListPresenterMembersInjector,
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseListPresenter_Factory(
        courseListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
