/*
 * Dagger component scoped with ActivityScope that joins NoteDetailModule with the shared
 * AppComponent and injects the dependencies a NoteDetailActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.NoteDetailModule;
import com.td.qtcollege.mvp.ui.activity.NoteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteDetailModule.class, dependencies = AppComponent.class)
public interface NoteDetailComponent {
    void inject(NoteDetailActivity activity);
}
