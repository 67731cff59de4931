/*
 * A Dagger component under activity scope that combines AppComponent's shared bindings with
 * ColumnArticleModule and injects them into ColumnArticleFragment.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ColumnArticleModule;
import com.td.qtcollege.mvp.ui.fragment.ColumnArticleFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnArticleModule.class, dependencies = AppComponent.class)
public interface ColumnArticleComponent {
    void inject(ColumnArticleFragment fragment);
}
