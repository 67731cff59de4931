/*
 * Dagger component scoped with ActivityScope that combines SearchResultFindModule with the
 * app-wide AppComponent and injects the dependencies that a SearchResultFindFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.SearchResultFindModule;
import com.td.qtcollege.mvp.ui.fragment.SearchResultFindFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SearchResultFindModule.class, dependencies = AppComponent.class)
public interface SearchResultFindComponent {
    void inject(SearchResultFindFragment fragment);
}
