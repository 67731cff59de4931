/*
 * Dagger component scoped with ActivityScope that combines NewPasswordModule with the app-wide
 * AppComponent and injects the dependencies a NewPasswordActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.NewPasswordModule;
import com.td.qtcollege.mvp.ui.activity.user.NewPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewPasswordModule.class, dependencies = AppComponent.class)
public interface NewPasswordComponent {
    void inject(NewPasswordActivity activity);
}
