/*
 * Dagger module for the purchase-edit screen: it keeps the View given to its constructor and
 * offers it, and binds the Model interface to the concrete PurchaseEditModel that Dagger supplies.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PurchaseEditContract;
import com.td.qtcollege.mvp.model.PurchaseEditModel;

import dagger.Provides;

@dagger.Module
public class PurchaseEditModule {
    private PurchaseEditContract.View view;

    /**
     * 构建PurchaseEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseEditModule(PurchaseEditContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so Dagger reuses one result per component of that scope.
     */
    @ActivityScope
    @Provides
    PurchaseEditContract.View providePurchaseEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PurchaseEditContract.Model providePurchaseEditModel(PurchaseEditModel model) {
        return model;
    }
}
