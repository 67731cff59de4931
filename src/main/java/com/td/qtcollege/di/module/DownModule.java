/*
 * Exposes the Down view given at construction and the injected DownModel, typed as the contract
 * Model, as activity-scoped bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.DownContract;
import com.td.qtcollege.mvp.model.DownModel;

import dagger.Provides;

@dagger.Module
public class DownModule {
    private DownContract.View view;

    /**
     * 构建DownModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideDownView()}
     *
     * @param view
     */
    public DownModule(DownContract.View view) {
        // A null view here is not caught until the view factory's null check runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownContract.View provideDownView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownContract.Model provideDownModel(DownModel model) {
        return model;
    }
}
