/*
 * Dagger module for the ResetPhone screen that holds the View given to its constructor and binds
 * ResetPhoneModel to the contract's Model type.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ResetPhoneContract;
import com.td.qtcollege.mvp.model.ResetPhoneModel;

import dagger.Provides;

@dagger.Module
public class ResetPhoneModule {
    private ResetPhoneContract.View view;

    /**
     * 构建ResetPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResetPhoneModule(ResetPhoneContract.View view) {
        this.view = view;
    }

    /**
     * Both providers are package-private, so only code in this package, such as the factories, can
     * call them.
     */
    @ActivityScope
    @Provides
    ResetPhoneContract.View provideResetPhoneView() {
        return this.view;
    }

    /**
     * Returns the injected instance unchanged, so Dagger can hand it out as the contract type.
     */
    @ActivityScope
    @Provides
    ResetPhoneContract.Model provideResetPhoneModel(ResetPhoneModel model) {
        return model;
    }
}
