/*
 * Builds CourseDetailModel objects for Dagger. It stores providers for the repository manager,
 * Gson and Application together with a members injector. On each get it constructs a new model
 * from freshly requested values and passes it through member injection before returning it. The
 * static create method wraps the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailModel_Factory implements Factory<CourseDetailModel> {
  private final MembersInjector<CourseDetailModel> courseDetailModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CourseDetailModel_Factory(
      MembersInjector<CourseDetailModel> courseDetailModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // These asserts check for null only when assertions are enabled. When they are off, a null
    // slips through and fails later, in get.
    assert courseDetailModelMembersInjector != null;
    this.courseDetailModelMembersInjector = courseDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseDetailModel get() {  
    // The model is constructed first and then handed to the members injector. Any field injection
    // therefore runs after the constructor has stored its three arguments.
    return MembersInjectors.injectMembers(
        courseDetailModelMembersInjector, 
        new CourseDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method returning the interface type. It takes the same four arguments as the
   * constructor, in the same order.
   */
  public static Factory<CourseDetailModel> create(
      MembersInjector<CourseDetailModel> courseDetailModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new CourseDetailModel_Factory(
        courseDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
