/*
 * Dagger component scoped with ActivityScope that combines FreeColumnModule with the app-wide
 * AppComponent and injects the dependencies a FreeColumnActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.FreeColumnModule;
import com.td.qtcollege.mvp.ui.activity.find.FreeColumnActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FreeColumnModule.class, dependencies = AppComponent.class)
public interface FreeColumnComponent {
    void inject(FreeColumnActivity activity);
}
