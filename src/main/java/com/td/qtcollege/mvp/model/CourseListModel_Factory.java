/*
 * Creates CourseListModel objects for Dagger's graph. The factory holds a provider for each
 * constructor parameter and a members injector. A get call builds a fresh model from the providers
 * and then applies member injection. create offers a static constructor returning the Factory
 * interface.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseListModel_Factory implements Factory<CourseListModel> {
  private final MembersInjector<CourseListModel> courseListModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CourseListModel_Factory(
      MembersInjector<CourseListModel> courseListModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // Null checks here only take effect with assertions enabled. Otherwise a missing provider
    // shows up as a NullPointerException when get runs.
    assert courseListModelMembersInjector != null;
    this.courseListModelMembersInjector = courseListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseListModel get() {  
    // Each of the three providers is queried once per call, in the constructor's parameter order.
    // The factory itself does not cache the model, so two calls give two objects.
    return MembersInjectors.injectMembers(
        courseListModelMembersInjector, 
        new CourseListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor. It exists so the caller holds a Factory rather
   * than this concrete type.
   */
  public static Factory<CourseListModel> create(
      MembersInjector<CourseListModel> courseListModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new CourseListModel_Factory(
        courseListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
