/*
 * Dagger component scoped with ActivityScope that combines PushSettingModule with the app-wide
 * AppComponent and injects the dependencies a PushSettingActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PushSettingModule;
import com.td.qtcollege.mvp.ui.activity.PushSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PushSettingModule.class, dependencies = AppComponent.class)
public interface PushSettingComponent {
    void inject(PushSettingActivity activity);
}
