/*
 * Dagger module for the set-password screen: it supplies the view object passed to its constructor
 * and binds the contract's Model interface to SetPasswordModel for the presenter.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.SetPasswordContract;
import com.td.qtcollege.mvp.model.SetPasswordModel;

import dagger.Provides;

@dagger.Module
public class SetPasswordModule {
    private SetPasswordContract.View view;

    /**
     * 构建SetPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetPasswordModule(SetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetPasswordContract.View provideSetPasswordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SetPasswordContract.Model provideSetPasswordModel(SetPasswordModel model) {
        return model;
    }
}
