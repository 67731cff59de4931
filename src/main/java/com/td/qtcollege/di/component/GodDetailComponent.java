/*
 * Dagger component scoped with ActivityScope that joins GodDetailModule with the shared
 * AppComponent and injects the dependencies a GodDetailActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.GodDetailModule;
import com.td.qtcollege.mvp.ui.activity.GodDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GodDetailModule.class, dependencies = AppComponent.class)
public interface GodDetailComponent {
    void inject(GodDetailActivity activity);
}
