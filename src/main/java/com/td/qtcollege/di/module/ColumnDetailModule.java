/*
 * Dagger module binding the view it was given at construction to ColumnDetailContract.View and the
 * injected ColumnDetailModel to ColumnDetailContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ColumnDetailContract;
import com.td.qtcollege.mvp.model.ColumnDetailModel;

import dagger.Provides;

@dagger.Module
public class ColumnDetailModule {
    /**
     * Never reassigned after construction, so every provideColumnDetailView call returns the same
     * reference.
     */
    private ColumnDetailContract.View view;

    /**
     * 构建ColumnDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ColumnDetailModule(ColumnDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnDetailContract.View provideColumnDetailView() {
        return this.view;
    }

    /**
     * Returns the injected model itself, only retyped as the contract interface.
     */
    @ActivityScope
    @Provides
    ColumnDetailContract.Model provideColumnDetailModel(ColumnDetailModel model) {
        return model;
    }
}
