/*
 * Dagger component scoped with ActivityScope that combines LearnRecordModule with the app-wide
 * AppComponent and injects the dependencies a LearnRecordActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.LearnRecordModule;
import com.td.qtcollege.mvp.ui.activity.my.LearnRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LearnRecordModule.class, dependencies = AppComponent.class)
public interface LearnRecordComponent {
    void inject(LearnRecordActivity activity);
}
