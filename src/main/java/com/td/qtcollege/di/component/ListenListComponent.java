/*
 * Dagger component scoped with ActivityScope that joins ListenListModule with the shared
 * AppComponent and injects the dependencies a ListenListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ListenListModule;
import com.td.qtcollege.mvp.ui.activity.ListenListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ListenListModule.class, dependencies = AppComponent.class)
public interface ListenListComponent {
    void inject(ListenListActivity activity);
}
