/*
 * Binds the ListenSetting contract types. The view is the constructor argument, returned
 * unchanged, and the Model is the injected ListenSettingModel, passed straight through.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ListenSettingContract;
import com.td.qtcollege.mvp.model.ListenSettingModel;

import dagger.Provides;

@dagger.Module
public class ListenSettingModule {
    private ListenSettingContract.View view;

    /**
     * 构建ListenSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListenSettingModule(ListenSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListenSettingContract.View provideListenSettingView() {
        return this.view;
    }

    /**
     * Dagger supplies the ListenSettingModel argument; this method only widens it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    ListenSettingContract.Model provideListenSettingModel(ListenSettingModel model) {
        return model;
    }
}
