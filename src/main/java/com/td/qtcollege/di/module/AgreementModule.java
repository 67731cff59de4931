/*
 * Dagger module for the agreement screen. It holds the view passed to its constructor and binds
 * the contract's View and Model interfaces under @ActivityScope, the Model to whatever
 * AgreementModel the graph supplies.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.AgreementContract;
import com.td.qtcollege.mvp.model.AgreementModel;

import dagger.Provides;

@dagger.Module
public class AgreementModule {
    private AgreementContract.View view;


    public AgreementModule(AgreementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AgreementContract.View provideAgreementView() {
        // Returns the constructor's view as is, null included.
        return this.view;
    }

    @ActivityScope
    @Provides
    AgreementContract.Model provideAgreementModel(AgreementModel model) {
        return model;
    }
}
