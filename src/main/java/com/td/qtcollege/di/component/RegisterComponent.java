/*
 * Dagger component scoped with ActivityScope that joins RegisterModule with the shared
 * AppComponent and injects the dependencies a RegisterActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.RegisterModule;
import com.td.qtcollege.mvp.ui.activity.user.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
