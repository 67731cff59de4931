/*
 * Dagger component scoped with ActivityScope that joins DownModule with the shared AppComponent
 * and injects the dependencies a DownActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.DownModule;
import com.td.qtcollege.mvp.ui.activity.DownActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DownModule.class, dependencies = AppComponent.class)
public interface DownComponent {
    void inject(DownActivity activity);
}
