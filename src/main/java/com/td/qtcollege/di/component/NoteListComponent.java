/*
 * Dagger component scoped with ActivityScope that joins NoteListModule with the shared
 * AppComponent and injects the dependencies a NoteListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.NoteListModule;
import com.td.qtcollege.mvp.ui.activity.NoteListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoteListModule.class, dependencies = AppComponent.class)
public interface NoteListComponent {
    void inject(NoteListActivity activity);
}
