/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * CouponListModule and injects them into CouponListActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.CouponListModule;
import com.td.qtcollege.mvp.ui.activity.my.CouponListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CouponListModule.class, dependencies = AppComponent.class)
public interface CouponListComponent {
    void inject(CouponListActivity activity);
}
