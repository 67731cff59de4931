/*
 * Offers the Downloaded view given at construction and the injected DownloadedModel, typed as the
 * contract Model, as activity-scoped bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.DownloadedContract;
import com.td.qtcollege.mvp.model.DownloadedModel;

import dagger.Provides;

@dagger.Module
public class DownloadedModule {
    private DownloadedContract.View view;

    /**
     * 构建DownloadedModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideDownloadedView()}
     *
     * @param view
     */
    public DownloadedModule(DownloadedContract.View view) {
        // A null view is kept as is and fails later in the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadedContract.View provideDownloadedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadedContract.Model provideDownloadedModel(DownloadedModel model) {
        return model;
    }
}
