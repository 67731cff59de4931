/*
 * Dagger module for the reset-new-phone screen: it returns the View given to its constructor and
 * binds ResetNewPhoneContract.Model to the concrete ResetNewPhoneModel Dagger supplies.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;
import com.td.qtcollege.mvp.model.ResetNewPhoneModel;

import dagger.Provides;

@dagger.Module
public class ResetNewPhoneModule {
    private ResetNewPhoneContract.View view;

    /**
     * 构建ResetNewPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResetNewPhoneModule(ResetNewPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResetNewPhoneContract.View provideResetNewPhoneView() {
        return this.view;
    }

    /**
     * Returning the argument binds the interface to the class Dagger builds; the scope annotation
     * makes one component of that scope reuse it.
     */
    @ActivityScope
    @Provides
    ResetNewPhoneContract.Model provideResetNewPhoneModel(ResetNewPhoneModel model) {
        return model;
    }
}
