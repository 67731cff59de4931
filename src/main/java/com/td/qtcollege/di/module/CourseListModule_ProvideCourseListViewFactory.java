/*
 * Supplies the CourseListContract.View held by a CourseListModule, and each get() checks that the
 * module did not hand back null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseListModule_ProvideCourseListViewFactory implements Factory<CourseListContract.View> {
  private final CourseListModule module;

  public CourseListModule_ProvideCourseListViewFactory(CourseListModule module) {
    // Java assert runs only when assertions are enabled, so otherwise a null module is stored and
    // fails on the first get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCourseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseListContract.View> create(CourseListModule module) {
    return new CourseListModule_ProvideCourseListViewFactory(module);
  }

  /** Proxies {@link CourseListModule#provideCourseListView()}. */
  public static CourseListContract.View proxyProvideCourseListView(CourseListModule instance) {
    // Skips the null check that get() applies.
    return instance.provideCourseListView();
  }
}
