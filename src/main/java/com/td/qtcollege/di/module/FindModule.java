/*
 * Exposes the Find view given at construction and the injected FindModel, typed as the contract
 * Model, as activity-scoped bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.FindContract;
import com.td.qtcollege.mvp.model.FindModel;

import dagger.Provides;

@dagger.Module
public class FindModule {
    private FindContract.View view;

    /**
     * 构建FindModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideFindView()}
     *
     * @param view
     */
    public FindModule(FindContract.View view) {
        // A null view here surfaces only later, in the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindContract.View provideFindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FindContract.Model provideFindModel(FindModel model) {
        return model;
    }
}
