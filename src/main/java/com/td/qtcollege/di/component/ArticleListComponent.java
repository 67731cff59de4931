/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * ArticleListModule and injects them into ArticleListActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ArticleListModule;
import com.td.qtcollege.mvp.ui.activity.find.ArticleListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ArticleListModule.class, dependencies = AppComponent.class)
public interface ArticleListComponent {
    void inject(ArticleListActivity activity);
}
