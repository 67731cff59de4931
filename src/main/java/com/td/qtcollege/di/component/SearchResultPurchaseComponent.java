/*
 * Dagger component scoped with ActivityScope that combines SearchResultPurchaseModule with the
 * app-wide AppComponent and injects all the dependencies that a SearchResultPurchaseFragment
 * declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.SearchResultPurchaseModule;
import com.td.qtcollege.mvp.ui.fragment.SearchResultPurchaseFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SearchResultPurchaseModule.class, dependencies = AppComponent.class)
public interface SearchResultPurchaseComponent {
    void inject(SearchResultPurchaseFragment fragment);
}
