/*
 * Dagger component scoped with ActivityScope that combines QuickControlsModule with the app-wide
 * AppComponent and injects the dependencies a QuickControlsFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.QuickControlsModule;
import com.td.qtcollege.mvp.ui.fragment.QuickControlsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = QuickControlsModule.class, dependencies = AppComponent.class)
public interface QuickControlsComponent {
    void inject(QuickControlsFragment fragment);
}
