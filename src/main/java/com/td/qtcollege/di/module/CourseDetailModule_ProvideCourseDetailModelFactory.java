/*
 * Supplies CourseDetailContract.Model to Dagger. get takes a CourseDetailModel from modelProvider
 * and calls the module's provideCourseDetailModel with it. A null return throws
 * NullPointerException with the message shown.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CourseDetailContract;
import com.td.qtcollege.mvp.model.CourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideCourseDetailModelFactory implements Factory<CourseDetailContract.Model> {
  private final CourseDetailModule module;

  /**
   * Queried once per get, before the module method is called.
   */
  private final Provider<CourseDetailModel> modelProvider;

  public CourseDetailModule_ProvideCourseDetailModelFactory(CourseDetailModule module, Provider<CourseDetailModel> modelProvider) {
    // Checked only when assertions are enabled; without them a null is kept and surfaces as
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailContract.Model get() {
    // If the module returns null, injection stops here instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideCourseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailContract.Model> create(CourseDetailModule module, Provider<CourseDetailModel> modelProvider) {
    return new CourseDetailModule_ProvideCourseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link CourseDetailModule#provideCourseDetailModel(CourseDetailModel)}. */
  public static CourseDetailContract.Model proxyProvideCourseDetailModel(CourseDetailModule instance, CourseDetailModel model) {
    // Calls the module without a null check.
    return instance.provideCourseDetailModel(model);
  }
}
