/*
 * Dagger component scoped with ActivityScope that joins ResetPhoneModule with the shared
 * AppComponent and injects the dependencies a ResetPhoneActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ResetPhoneModule;
import com.td.qtcollege.mvp.ui.activity.ResetPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ResetPhoneModule.class, dependencies = AppComponent.class)
public interface ResetPhoneComponent {
    void inject(ResetPhoneActivity activity);
}
