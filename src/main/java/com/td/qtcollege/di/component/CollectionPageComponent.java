/*
 * A Dagger component under activity scope that combines AppComponent's shared bindings with
 * CollectionPageModule and injects them into CollectionPageFragment.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.CollectionPageModule;
import com.td.qtcollege.mvp.ui.fragment.CollectionPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CollectionPageModule.class, dependencies = AppComponent.class)
public interface CollectionPageComponent {
    void inject(CollectionPageFragment fragment);
}
