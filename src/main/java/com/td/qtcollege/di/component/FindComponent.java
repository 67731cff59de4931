/*
 * Dagger component scoped with ActivityScope that joins FindModule with the shared AppComponent
 * and injects the dependencies a FindFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.FindModule;
import com.td.qtcollege.mvp.ui.fragment.FindFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FindModule.class, dependencies = AppComponent.class)
public interface FindComponent {
    void inject(FindFragment fragment);
}
