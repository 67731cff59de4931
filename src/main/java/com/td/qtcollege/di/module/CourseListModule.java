/*
 * Dagger module exposing its constructor's view as CourseListContract.View and the injected
 * CourseListModel as CourseListContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.CourseListContract;
import com.td.qtcollege.mvp.model.CourseListModel;

import dagger.Provides;

@dagger.Module
public class CourseListModule {
    /**
     * Kept for the module's lifetime; a null stored here is only caught by the view factory.
     */
    private CourseListContract.View view;

    /**
     * 构建CourseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseListModule(CourseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseListContract.View provideCourseListView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged, binding the concrete model to its contract.
     */
    @ActivityScope
    @Provides
    CourseListContract.Model provideCourseListModel(CourseListModel model) {
        return model;
    }
}
