/*
 * Holds the DownAll view passed in at construction and exposes it as an activity-scoped binding,
 * along with the injected DownAllModel typed as the contract Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.DownAllContract;
import com.td.qtcollege.mvp.model.DownAllModel;

import dagger.Provides;

@dagger.Module
public class DownAllModule {
    private DownAllContract.View view;

    /**
     * 构建DownAllModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideDownAllView()}
     *
     * @param view
     */
    public DownAllModule(DownAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownAllContract.View provideDownAllView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownAllContract.Model provideDownAllModel(DownAllModel model) {
        // The injected model is passed through unchanged, so DownAllModel must implement
        // DownAllContract.Model.
        return model;
    }
}
