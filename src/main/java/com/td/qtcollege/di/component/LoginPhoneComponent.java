/*
 * Dagger component scoped with ActivityScope that combines LoginPhoneModule with the app-wide
 * AppComponent and injects the dependencies a LoginPhoneActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.LoginPhoneModule;
import com.td.qtcollege.mvp.ui.activity.user.LoginPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginPhoneModule.class, dependencies = AppComponent.class)
public interface LoginPhoneComponent {
    void inject(LoginPhoneActivity activity);
}
