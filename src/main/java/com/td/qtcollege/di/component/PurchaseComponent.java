/*
 * Dagger component scoped with ActivityScope that joins PurchaseModule with the shared
 * AppComponent and injects the dependencies a PurchaseFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PurchaseModule;
import com.td.qtcollege.mvp.ui.fragment.PurchaseFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseModule.class, dependencies = AppComponent.class)
public interface PurchaseComponent {
    void inject(PurchaseFragment fragment);
}
