/*
 * Binds the new-password screen's view and model to NewPasswordContract. The view reference from
 * the constructor is returned unchanged, and the injected NewPasswordModel is returned as the
 * Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.NewPasswordContract;
import com.td.qtcollege.mvp.model.NewPasswordModel;

import dagger.Provides;

@dagger.Module
public class NewPasswordModule {
    private NewPasswordContract.View view;

    /**
     * 构建NewPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewPasswordModule(NewPasswordContract.View view) {
        // The view is stored without a null check; a null here only surfaces when the view
        // factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewPasswordContract.View provideNewPasswordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewPasswordContract.Model provideNewPasswordModel(NewPasswordModel model) {
        return model;
    }
}
