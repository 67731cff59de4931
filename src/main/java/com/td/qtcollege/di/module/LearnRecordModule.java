/*
 * Dagger module for the learning record: it hands out the View it was built with, and it binds the
 * Dagger-built LearnRecordModel to the contract's Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.LearnRecordContract;
import com.td.qtcollege.mvp.model.LearnRecordModel;

import dagger.Provides;

@dagger.Module
public class LearnRecordModule {
    private LearnRecordContract.View view;

    /**
     * 构建LearnRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LearnRecordModule(LearnRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearnRecordContract.View provideLearnRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LearnRecordContract.Model provideLearnRecordModel(LearnRecordModel model) {
        return model;
    }
}
