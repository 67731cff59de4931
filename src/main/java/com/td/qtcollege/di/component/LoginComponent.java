/*
 * Dagger component scoped with ActivityScope that joins LoginModule with the shared AppComponent
 * and injects the dependencies a LoginActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.LoginModule;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
