/*
 * Dagger component scoped with ActivityScope that joins HelpDetailModule with the shared
 * AppComponent and injects the dependencies a HelpDetailActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.HelpDetailModule;
import com.td.qtcollege.mvp.ui.activity.HelpDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HelpDetailModule.class, dependencies = AppComponent.class)
public interface HelpDetailComponent {
    void inject(HelpDetailActivity activity);
}
