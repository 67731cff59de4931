/*
 * Dagger component scoped with ActivityScope that joins SiteListModule with the shared
 * AppComponent and injects the dependencies a SiteListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.SiteListModule;
import com.td.qtcollege.mvp.ui.activity.find.SiteListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SiteListModule.class, dependencies = AppComponent.class)
public interface SiteListComponent {
    void inject(SiteListActivity activity);
}
