/*
 * Dagger component scoped with ActivityScope that joins ListenModule with the shared AppComponent
 * and injects the dependencies a ListenActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ListenModule;
import com.td.qtcollege.mvp.ui.activity.ListenActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ListenModule.class, dependencies = AppComponent.class)
public interface ListenComponent {
    void inject(ListenActivity activity);
}
