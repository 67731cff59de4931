/*
 * Dagger module for the push-settings screen: returns the View given at construction and binds
 * PushSettingContract.Model to the concrete PushSettingModel Dagger provides.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PushSettingContract;
import com.td.qtcollege.mvp.model.PushSettingModel;

import dagger.Provides;

@dagger.Module
public class PushSettingModule {
    private PushSettingContract.View view;

    /**
     * 构建PushSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PushSettingModule(PushSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PushSettingContract.View providePushSettingView() {
        return this.view;
    }

    /**
     * Dagger constructs the argument; returning it exposes it under the interface type.
     */
    @ActivityScope
    @Provides
    PushSettingContract.Model providePushSettingModel(PushSettingModel model) {
        return model;
    }
}
