/*
 * Dagger module that binds the view it was built with to CouponListContract.View and the injected
 * CouponListModel to CouponListContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.CouponListContract;
import com.td.qtcollege.mvp.model.CouponListModel;

import dagger.Provides;

@dagger.Module
public class CouponListModule {
    /**
     * Never reassigned, so every call to provideCouponListView yields the same reference.
     */
    private CouponListContract.View view;

    /**
     * 构建CouponListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponListModule(CouponListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponListContract.View provideCouponListView() {
        return this.view;
    }

    /**
     * Passes the injected model back unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    CouponListContract.Model provideCouponListModel(CouponListModel model) {
        return model;
    }
}
