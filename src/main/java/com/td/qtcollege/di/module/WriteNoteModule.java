/*
 * Dagger module for the write-note screen that holds the View passed to its constructor and
 * supplies it, and binds WriteNoteContract.Model to the injected WriteNoteModel, both at activity
 * scope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.WriteNoteContract;
import com.td.qtcollege.mvp.model.WriteNoteModel;

import dagger.Provides;

@dagger.Module
public class WriteNoteModule {
    private WriteNoteContract.View view;

    /**
     * 构建WriteNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public WriteNoteModule(WriteNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WriteNoteContract.View provideWriteNoteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WriteNoteContract.Model provideWriteNoteModel(WriteNoteModel model) {
        return model;
    }
}
