/*
 * Dagger component scoped with ActivityScope that combines LearnSettingModule with the app-wide
 * AppComponent and injects the dependencies a LearnSettingActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.LearnSettingModule;
import com.td.qtcollege.mvp.ui.activity.LearnSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LearnSettingModule.class, dependencies = AppComponent.class)
public interface LearnSettingComponent {
    void inject(LearnSettingActivity activity);
}
