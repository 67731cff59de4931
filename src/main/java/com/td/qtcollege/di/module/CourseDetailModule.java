/*
 * Dagger module for course detail: it hands out the View it was built with, and it binds the
 * Dagger-built CourseDetailModel to the contract's Model interface.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.CourseDetailContract;
import com.td.qtcollege.mvp.model.CourseDetailModel;

import dagger.Provides;

@dagger.Module
public class CourseDetailModule {
    private CourseDetailContract.View view;

    /**
     * 构建CourseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailModule(CourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailContract.View provideCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseDetailContract.Model provideCourseDetailModel(CourseDetailModel model) {
        return model;
    }
}
