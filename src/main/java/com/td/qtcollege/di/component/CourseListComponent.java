/*
 * Dagger component scoped with ActivityScope that combines CourseListModule with the app-wide
 * AppComponent and injects the dependencies a CourseListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.CourseListModule;
import com.td.qtcollege.mvp.ui.activity.find.CourseListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CourseListModule.class, dependencies = AppComponent.class)
public interface CourseListComponent {
    void inject(CourseListActivity activity);
}
