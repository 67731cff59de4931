/*
 * Makes the note-list view supplied to the constructor and the injected NoteListModel available as
 * NoteListContract.View and NoteListContract.Model, each marked @ActivityScope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.NoteListContract;
import com.td.qtcollege.mvp.model.NoteListModel;

import dagger.Provides;

@dagger.Module
public class NoteListModule {
    private NoteListContract.View view;

    /**
     * 构建NoteListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteListModule(NoteListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteListContract.View provideNoteListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteListContract.Model provideNoteListModel(NoteListModel model) {
        // The argument comes back unchanged; only its static type widens.
        return model;
    }
}
