/*
 * Dagger component scoped with ActivityScope that combines FindPasswordModule with the app-wide
 * AppComponent and injects the dependencies a FindPasswordActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.FindPasswordModule;
import com.td.qtcollege.mvp.ui.activity.user.FindPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FindPasswordModule.class, dependencies = AppComponent.class)
public interface FindPasswordComponent {
    void inject(FindPasswordActivity activity);
}
