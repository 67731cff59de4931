/*
 * Dagger component scoped with ActivityScope that joins FreeReadModule with the shared
 * AppComponent and injects the dependencies a FreeReadActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.FreeReadModule;
import com.td.qtcollege.mvp.ui.activity.FreeReadActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FreeReadModule.class, dependencies = AppComponent.class)
public interface FreeReadComponent {
    void inject(FreeReadActivity activity);
}
