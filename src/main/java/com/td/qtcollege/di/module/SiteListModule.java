/*
 * Dagger module for the site list screen that keeps the View given at construction and returns it,
 * and exposes the injected SiteListModel as SiteListContract.Model, both at activity scope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.SiteListContract;
import com.td.qtcollege.mvp.model.SiteListModel;

import dagger.Provides;

@dagger.Module
public class SiteListModule {
    private SiteListContract.View view;

    /**
     * 构建SiteListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SiteListModule(SiteListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SiteListContract.View provideSiteListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SiteListContract.Model provideSiteListModel(SiteListModel model) {
        return model;
    }
}
