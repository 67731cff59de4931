/*
 * Dagger module for the purchase screen that returns the View passed to its constructor and binds
 * PurchaseContract.Model to the concrete PurchaseModel.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PurchaseContract;
import com.td.qtcollege.mvp.model.PurchaseModel;

import dagger.Provides;

@dagger.Module
public class PurchaseModule {
    private PurchaseContract.View view;

    /**
     * 构建PurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseModule(PurchaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseContract.View providePurchaseView() {
        return this.view;
    }

    /**
     * Dagger builds the PurchaseModel argument; this method only narrows it to the interface.
     */
    @ActivityScope
    @Provides
    PurchaseContract.Model providePurchaseModel(PurchaseModel model) {
        return model;
    }
}
