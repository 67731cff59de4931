/*
 * Dagger module that exposes its constructor's view as ColumnListContract.View and passes the
 * injected ColumnListModel through as ColumnListContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ColumnListContract;
import com.td.qtcollege.mvp.model.ColumnListModel;

import dagger.Provides;

@dagger.Module
public class ColumnListModule {
    /**
     * Held for the module's lifetime and returned as-is, null included.
     */
    private ColumnListContract.View view;

    /**
     * 构建ColumnListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ColumnListModule(ColumnListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnListContract.View provideColumnListView() {
        return this.view;
    }

    /**
     * Returns its argument, so the concrete model bound to the contract is whatever Dagger
     * injects.
     */
    @ActivityScope
    @Provides
    ColumnListContract.Model provideColumnListModel(ColumnListModel model) {
        return model;
    }
}
