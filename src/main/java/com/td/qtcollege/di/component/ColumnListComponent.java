/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * ColumnListModule and injects them into ColumnListActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ColumnListModule;
import com.td.qtcollege.mvp.ui.activity.find.ColumnListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnListModule.class, dependencies = AppComponent.class)
public interface ColumnListComponent {
    void inject(ColumnListActivity activity);
}
