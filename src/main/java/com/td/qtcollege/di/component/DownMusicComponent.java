/*
 * Dagger component scoped with ActivityScope that joins DownMusicModule with the shared
 * AppComponent and injects the dependencies a DownMusicFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.DownMusicModule;
import com.td.qtcollege.mvp.ui.fragment.DownMusicFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DownMusicModule.class, dependencies = AppComponent.class)
public interface DownMusicComponent {
    void inject(DownMusicFragment fragment);
}
