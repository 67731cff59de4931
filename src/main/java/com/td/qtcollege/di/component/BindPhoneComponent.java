/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * BindPhoneModule and injects them into BindPhoneActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.BindPhoneModule;
import com.td.qtcollege.mvp.ui.activity.user.BindPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
