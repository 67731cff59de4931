/*
 * Dagger module for the ResetPwd screen that keeps the constructor's View and binds ResetPwdModel
 * to the ResetPwdContract.Model type.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ResetPwdContract;
import com.td.qtcollege.mvp.model.ResetPwdModel;

import dagger.Provides;

@dagger.Module
public class ResetPwdModule {
    private ResetPwdContract.View view;

    /**
     * 构建ResetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResetPwdModule(ResetPwdContract.View view) {
        this.view = view;
    }

    /**
     * Both providers are package-private, so only code in this package, such as the factories, can
     * call them.
     */
    @ActivityScope
    @Provides
    ResetPwdContract.View provideResetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ResetPwdContract.Model provideResetPwdModel(ResetPwdModel model) {
        return model;
    }
}
