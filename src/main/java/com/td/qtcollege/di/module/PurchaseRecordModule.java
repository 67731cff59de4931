/*
 * Dagger module for the purchase-record screen: the View given to the constructor is the one
 * returned, and PurchaseRecordContract.Model is bound to the concrete PurchaseRecordModel that
 * Dagger builds.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PurchaseRecordContract;
import com.td.qtcollege.mvp.model.PurchaseRecordModel;

import dagger.Provides;

@dagger.Module
public class PurchaseRecordModule {
    private PurchaseRecordContract.View view;

    /**
     * 构建PurchaseRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseRecordModule(PurchaseRecordContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so within one component of that scope the same result is reused.
     */
    @ActivityScope
    @Provides
    PurchaseRecordContract.View providePurchaseRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PurchaseRecordContract.Model providePurchaseRecordModel(PurchaseRecordModel model) {
        return model;
    }
}
