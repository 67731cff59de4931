/*
 * Dagger component scoped with ActivityScope that joins ResetPwdModule with the shared
 * AppComponent and injects the dependencies a ResetPwdActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ResetPwdModule;
import com.td.qtcollege.mvp.ui.activity.ResetPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ResetPwdModule.class, dependencies = AppComponent.class)
public interface ResetPwdComponent {
    void inject(ResetPwdActivity activity);
}
