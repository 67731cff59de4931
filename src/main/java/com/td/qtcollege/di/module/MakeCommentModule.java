/*
 * Binds the MakeComment contract types for an activity-scoped component. The view is the
 * constructor argument, returned as stored, and MakeCommentContract.Model is the injected
 * MakeCommentModel, passed through unchanged.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.MakeCommentContract;
import com.td.qtcollege.mvp.model.MakeCommentModel;

import dagger.Provides;

@dagger.Module
public class MakeCommentModule {
    private MakeCommentContract.View view;

    /**
     * 构建MakeCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MakeCommentModule(MakeCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MakeCommentContract.View provideMakeCommentView() {
        return this.view;
    }

    /**
     * Dagger supplies the MakeCommentModel parameter from its other bindings.
     */
    @ActivityScope
    @Provides
    MakeCommentContract.Model provideMakeCommentModel(MakeCommentModel model) {
        return model;
    }
}
