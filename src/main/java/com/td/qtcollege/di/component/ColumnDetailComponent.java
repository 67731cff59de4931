/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * ColumnDetailModule and injects them into ColumnDetailActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ColumnDetailModule;
import com.td.qtcollege.mvp.ui.activity.ColumnDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnDetailModule.class, dependencies = AppComponent.class)
public interface ColumnDetailComponent {
    void inject(ColumnDetailActivity activity);
}
