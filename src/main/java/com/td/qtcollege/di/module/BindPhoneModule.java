/*
 * Dagger module for phone binding: it hands out the View it was built with, and it binds the
 * Dagger-built BindPhoneModel to the contract's Model interface.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.BindPhoneContract;
import com.td.qtcollege.mvp.model.BindPhoneModel;

import dagger.Provides;

@dagger.Module
public class BindPhoneModule {
    private BindPhoneContract.View view;

    /**
     * 构建BindPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindPhoneModule(BindPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindPhoneContract.View provideBindPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindPhoneContract.Model provideBindPhoneModel(BindPhoneModel model) {
        return model;
    }
}
