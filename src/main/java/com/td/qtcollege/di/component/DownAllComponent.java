/*
 * Dagger component scoped with ActivityScope that joins DownAllModule with the shared AppComponent
 * and injects the dependencies a DownAllActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.DownAllModule;
import com.td.qtcollege.mvp.ui.activity.DownAllActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DownAllModule.class, dependencies = AppComponent.class)
public interface DownAllComponent {
    void inject(DownAllActivity activity);
}
