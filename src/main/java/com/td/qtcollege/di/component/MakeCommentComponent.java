/*
 * Dagger component scoped with ActivityScope that combines MakeCommentModule with the app-wide
 * AppComponent and injects the dependencies a MakeCommentActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MakeCommentModule;
import com.td.qtcollege.mvp.ui.activity.find.MakeCommentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MakeCommentModule.class, dependencies = AppComponent.class)
public interface MakeCommentComponent {
    void inject(MakeCommentActivity activity);
}
