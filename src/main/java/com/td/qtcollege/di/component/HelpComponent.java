/*
 * Dagger component scoped with ActivityScope that joins HelpModule with the shared AppComponent
 * and injects the dependencies a HelpActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.HelpModule;
import com.td.qtcollege.mvp.ui.activity.HelpActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HelpModule.class, dependencies = AppComponent.class)
public interface HelpComponent {
    void inject(HelpActivity activity);
}
