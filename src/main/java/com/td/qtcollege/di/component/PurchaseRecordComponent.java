/*
 * Dagger component scoped with ActivityScope that combines PurchaseRecordModule with the app-wide
 * AppComponent and injects the dependencies a PurchaseRecordActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PurchaseRecordModule;
import com.td.qtcollege.mvp.ui.activity.PurchaseRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseRecordModule.class, dependencies = AppComponent.class)
public interface PurchaseRecordComponent {
    void inject(PurchaseRecordActivity activity);
}
