/*
 * Dagger component scoped with ActivityScope that combines MyCommentListModule with the app-wide
 * AppComponent and injects the dependencies a MyCommentListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MyCommentListModule;
import com.td.qtcollege.mvp.ui.activity.MyCommentListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyCommentListModule.class, dependencies = AppComponent.class)
public interface MyCommentListComponent {
    void inject(MyCommentListActivity activity);
}
