/*
 * Dagger module for the site detail screen that keeps the View given to its constructor and
 * supplies it, and binds SiteDetailContract.Model to the injected SiteDetailModel, both at
 * activity scope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.SiteDetailContract;
import com.td.qtcollege.mvp.model.SiteDetailModel;

import dagger.Provides;

@dagger.Module
public class SiteDetailModule {
    private SiteDetailContract.View view;

    /**
     * 构建SiteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SiteDetailModule(SiteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SiteDetailContract.View provideSiteDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SiteDetailContract.Model provideSiteDetailModel(SiteDetailModel model) {
        // The injected concrete model is handed back unchanged as the contract type.
        return model;
    }
}
