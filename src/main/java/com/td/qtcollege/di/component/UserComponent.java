/*
 * Dagger component scoped with ActivityScope that joins UserModule with the shared AppComponent
 * and injects the dependencies a UserActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.UserModule;
import com.td.qtcollege.mvp.ui.activity.UserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
