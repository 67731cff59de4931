/*
 * Holds the FeedBack view passed in at construction and binds it under activity scope, along with
 * the injected FeedBackModel as the contract Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.FeedBackContract;
import com.td.qtcollege.mvp.model.FeedBackModel;

import dagger.Provides;

@dagger.Module
public class FeedBackModule {
    private FeedBackContract.View view;

    /**
     * 构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideFeedBackView()}
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        // A null view is kept and only rejected later, by the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        // The model is returned unchanged, so FeedBackModel must implement FeedBackContract.Model.
        return model;
    }
}
