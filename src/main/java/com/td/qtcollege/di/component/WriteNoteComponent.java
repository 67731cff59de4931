/*
 * Dagger component scoped with ActivityScope that joins WriteNoteModule with the shared
 * AppComponent and injects the dependencies a WriteNoteActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.WriteNoteModule;
import com.td.qtcollege.mvp.ui.activity.WriteNoteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WriteNoteModule.class, dependencies = AppComponent.class)
public interface WriteNoteComponent {
    void inject(WriteNoteActivity activity);
}
