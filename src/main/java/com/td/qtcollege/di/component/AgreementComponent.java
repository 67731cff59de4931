/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * AgreementModule and injects them into AgreementActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.AgreementModule;
import com.td.qtcollege.mvp.ui.activity.user.AgreementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AgreementModule.class, dependencies = AppComponent.class)
public interface AgreementComponent {
    void inject(AgreementActivity activity);
}
