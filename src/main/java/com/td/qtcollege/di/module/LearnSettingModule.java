/*
 * Binds the LearnSetting contract types. The view is whatever object was passed to the
 * constructor, and the Model contract is met by the injected LearnSettingModel, returned
 * unchanged.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.LearnSettingContract;
import com.td.qtcollege.mvp.model.LearnSettingModel;

import dagger.Provides;

@dagger.Module
public class LearnSettingModule {
    private LearnSettingContract.View view;

    /**
     * 构建LearnSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LearnSettingModule(LearnSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearnSettingContract.View provideLearnSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LearnSettingContract.Model provideLearnSettingModel(LearnSettingModel model) {
        return model;
    }
}
