/*
 * Dagger component scoped with ActivityScope that joins PlayingModule with the shared AppComponent
 * and injects the dependencies a PlayingActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.PlayingModule;
import com.td.qtcollege.mvp.ui.activity.PlayingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PlayingModule.class, dependencies = AppComponent.class)
public interface PlayingComponent {
    void inject(PlayingActivity activity);
}
