/*
 * Dagger component scoped with ActivityScope that combines SiteDetailModule with the app-wide
 * AppComponent and injects the dependencies a SiteDetailActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.SiteDetailModule;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SiteDetailModule.class, dependencies = AppComponent.class)
public interface SiteDetailComponent {
    void inject(SiteDetailActivity activity);
}
