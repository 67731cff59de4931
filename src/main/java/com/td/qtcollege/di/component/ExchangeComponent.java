/*
 * Dagger component scoped with ActivityScope that joins ExchangeModule with the shared
 * AppComponent and injects the dependencies an ExchangeActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ExchangeModule;
import com.td.qtcollege.mvp.ui.activity.ExchangeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExchangeModule.class, dependencies = AppComponent.class)
public interface ExchangeComponent {
    void inject(ExchangeActivity activity);
}
