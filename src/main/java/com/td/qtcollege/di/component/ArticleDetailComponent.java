/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * ArticleDetailModule and injects them into ArticleDetailActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ArticleDetailModule;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ArticleDetailModule.class, dependencies = AppComponent.class)
public interface ArticleDetailComponent {
    void inject(ArticleDetailActivity activity);
}
