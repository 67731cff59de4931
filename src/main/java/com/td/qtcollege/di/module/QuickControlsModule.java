/*
 * Dagger module for the quick-controls view: the View passed to the constructor is what
 * provideQuickControlsView returns, and QuickControlsContract.Model is bound to the concrete
 * QuickControlsModel Dagger supplies.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.QuickControlsContract;
import com.td.qtcollege.mvp.model.QuickControlsModel;

import dagger.Provides;

@dagger.Module
public class QuickControlsModule {
    private QuickControlsContract.View view;

    /**
     * 构建QuickControlsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuickControlsModule(QuickControlsContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so one component of that scope reuses a single result.
     */
    @ActivityScope
    @Provides
    QuickControlsContract.View provideQuickControlsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuickControlsContract.Model provideQuickControlsModel(QuickControlsModel model) {
        return model;
    }
}
