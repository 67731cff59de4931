/*
 * Binds the LoginPhone contract types. The view passed to the constructor is returned by
 * provideLoginPhoneView, and the injected LoginPhoneModel is returned unchanged as
 * LoginPhoneContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.LoginPhoneContract;
import com.td.qtcollege.mvp.model.LoginPhoneModel;

import dagger.Provides;

@dagger.Module
public class LoginPhoneModule {
    private LoginPhoneContract.View view;

    /**
     * 构建LoginPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginPhoneModule(LoginPhoneContract.View view) {
        this.view = view;
    }

    /**
     * Scoped so that Dagger reuses one view per activity-scoped component.
     */
    @ActivityScope
    @Provides
    LoginPhoneContract.View provideLoginPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginPhoneContract.Model provideLoginPhoneModel(LoginPhoneModel model) {
        return model;
    }
}
