/*
 * Dagger module for profile editing: it hands out the View it was built with, and it binds the
 * Dagger-built EditInfoModel to the contract's Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.EditInfoContract;
import com.td.qtcollege.mvp.model.EditInfoModel;

import dagger.Provides;

@dagger.Module
public class EditInfoModule {
    private EditInfoContract.View view;

    /**
     * 构建EditInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditInfoModule(EditInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditInfoContract.View provideEditInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditInfoContract.Model provideEditInfoModel(EditInfoModel model) {
        return model;
    }
}
