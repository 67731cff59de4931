/*
 * Dagger component scoped with ActivityScope that joins DownloadedModule with the shared
 * AppComponent and injects the dependencies a DownloadedFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.DownloadedModule;
import com.td.qtcollege.mvp.ui.fragment.DownloadedFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadedModule.class, dependencies = AppComponent.class)
public interface DownloadedComponent {
    void inject(DownloadedFragment fragment);
}
