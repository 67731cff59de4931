/*
 * Supplies CourseDetailContract.View to Dagger. get calls the module's provideCourseDetailView
 * each time and refuses a null result.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailModule_ProvideCourseDetailViewFactory implements Factory<CourseDetailContract.View> {
  private final CourseDetailModule module;

  public CourseDetailModule_ProvideCourseDetailViewFactory(CourseDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseDetailContract.View get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailContract.View> create(CourseDetailModule module) {
    return new CourseDetailModule_ProvideCourseDetailViewFactory(module);
  }

  /** Proxies {@link CourseDetailModule#provideCourseDetailView()}. */
  public static CourseDetailContract.View proxyProvideCourseDetailView(CourseDetailModule instance) {
    // Gives the same result as get, but without the null check.
    return instance.provideCourseDetailView();
  }
}
