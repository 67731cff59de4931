/*
 * Dagger component scoped with ActivityScope that joins PayDeckModule with the shared AppComponent
 * and injects the dependencies a PayDeckActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PayDeckModule;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayDeckModule.class, dependencies = AppComponent.class)
public interface PayDeckComponent {
    void inject(PayDeckActivity activity);
}
