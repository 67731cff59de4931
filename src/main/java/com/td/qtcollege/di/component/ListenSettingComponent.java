/*
 * Dagger component scoped with ActivityScope that combines ListenSettingModule with the app-wide
 * AppComponent and injects the dependencies a ListenSettingActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ListenSettingModule;
import com.td.qtcollege.mvp.ui.activity.ListenSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ListenSettingModule.class, dependencies = AppComponent.class)
public interface ListenSettingComponent {
    void inject(ListenSettingActivity activity);
}
