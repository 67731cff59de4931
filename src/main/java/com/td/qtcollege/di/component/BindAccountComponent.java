/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * BindAccountModule and injects them into BindAccountActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.BindAccountModule;
import com.td.qtcollege.mvp.ui.activity.BindAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BindAccountModule.class, dependencies = AppComponent.class)
public interface BindAccountComponent {
    void inject(BindAccountActivity activity);
}
