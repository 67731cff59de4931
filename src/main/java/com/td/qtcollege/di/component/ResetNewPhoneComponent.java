/*
 * Dagger component scoped with ActivityScope that combines ResetNewPhoneModule with the app-wide
 * AppComponent and injects the dependencies a ResetNewPhoneActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ResetNewPhoneModule;
import com.td.qtcollege.mvp.ui.activity.ResetNewPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ResetNewPhoneModule.class, dependencies = AppComponent.class)
public interface ResetNewPhoneComponent {
    void inject(ResetNewPhoneActivity activity);
}
