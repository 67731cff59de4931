/*
 * Dagger component scoped with ActivityScope that combines SetPasswordModule with the app-wide
 * AppComponent and injects the dependencies a SetPasswordActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.SetPasswordModule;
import com.td.qtcollege.mvp.ui.activity.user.SetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetPasswordModule.class, dependencies = AppComponent.class)
public interface SetPasswordComponent {
    void inject(SetPasswordActivity activity);
}
