/*
 * Dagger component scoped with ActivityScope that combines PurchaseEditModule with the app-wide
 * AppComponent and injects the dependencies a PurchaseEditActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PurchaseEditModule;
import com.td.qtcollege.mvp.ui.activity.PurchaseEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseEditModule.class, dependencies = AppComponent.class)
public interface PurchaseEditComponent {
    void inject(PurchaseEditActivity activity);
}
