/*
 * Supplies CourseListContract.Model to Dagger. Each get takes a CourseListModel from modelProvider
 * and passes it to the module's provideCourseListModel. A null result throws NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CourseListContract;
import com.td.qtcollege.mvp.model.CourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListModule_ProvideCourseListModelFactory implements Factory<CourseListContract.Model> {
  private final CourseListModule module;

  /**
   * Called on every get; this factory holds no result of its own.
   */
  private final Provider<CourseListModel> modelProvider;

  public CourseListModule_ProvideCourseListModelFactory(CourseListModule module, Provider<CourseListModel> modelProvider) {
    // These asserts run only with assertions enabled; otherwise null inputs are stored and fail in
    // get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseListContract.Model get() {
    // The order is provider, then module, then null check.
    return Preconditions.checkNotNull(
        module.provideCourseListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseListContract.Model> create(CourseListModule module, Provider<CourseListModel> modelProvider) {
    return new CourseListModule_ProvideCourseListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseListModule#provideCourseListModel(CourseListModel)}. */
  public static CourseListContract.Model proxyProvideCourseListModel(CourseListModule instance, CourseListModel model) {
    // Returns the module's result without a null check.
    return instance.provideCourseListModel(model);
  }
}
