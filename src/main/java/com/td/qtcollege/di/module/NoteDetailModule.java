/*
 * Exposes a NoteDetailContract.View given at construction and the injected NoteDetailModel as
 * NoteDetailContract.Model, both under @ActivityScope. Each method returns its input or stored
 * field untouched.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.NoteDetailContract;
import com.td.qtcollege.mvp.model.NoteDetailModel;

import dagger.Provides;

@dagger.Module
public class NoteDetailModule {
    private NoteDetailContract.View view;

    /**
     * 构建NoteDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteDetailModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.View provideNoteDetailView() {
        // Returns null if the module was built with null; the view factory's check then throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.Model provideNoteDetailModel(NoteDetailModel model) {
        return model;
    }
}
