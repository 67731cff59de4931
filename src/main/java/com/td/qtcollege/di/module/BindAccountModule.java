/*
 * Dagger module for the account-binding screen. It stores the view from its constructor and maps
 * the contract's View and Model interfaces under @ActivityScope, the Model to the BindAccountModel
 * the graph injects.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.BindAccountContract;
import com.td.qtcollege.mvp.model.BindAccountModel;

import dagger.Provides;

@dagger.Module
public class BindAccountModule {
    private BindAccountContract.View view;


    public BindAccountModule(BindAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindAccountContract.View provideBindAccountView() {
        // Hands back the constructor's view unchanged; a null stored here later fails the view
        // factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    BindAccountContract.Model provideBindAccountModel(BindAccountModel model) {
        return model;
    }
}
