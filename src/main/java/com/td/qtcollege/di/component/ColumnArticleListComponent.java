/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * ColumnArticleListModule and injects them into ColumnArticleListActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ColumnArticleListModule;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnArticleListModule.class, dependencies = AppComponent.class)
public interface ColumnArticleListComponent {
    void inject(ColumnArticleListActivity activity);
}
