/*
 * Dagger component scoped with ActivityScope that combines CourseDetailModule with the app-wide
 * AppComponent and injects the dependencies a CourseDetailActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.CourseDetailModule;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CourseDetailModule.class, dependencies = AppComponent.class)
public interface CourseDetailComponent {
    void inject(CourseDetailActivity activity);
}
