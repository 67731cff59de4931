/*
 * Dagger module for the my-account screen: it supplies the view object passed to its constructor
 * and binds the contract's Model interface to MyAccountModel for the presenter.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.MyAccountContract;
import com.td.qtcollege.mvp.model.MyAccountModel;

import dagger.Provides;

@dagger.Module
public class MyAccountModule {
    private MyAccountContract.View view;

    /**
     * 构建MyAccountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyAccountModule(MyAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyAccountContract.View provideMyAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyAccountContract.Model provideMyAccountModel(MyAccountModel model) {
        return model;
    }
}
