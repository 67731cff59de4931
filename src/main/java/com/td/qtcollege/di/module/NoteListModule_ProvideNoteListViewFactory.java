/*
 * Returns the NoteListContract.View stored in a NoteListModule, fetched via provideNoteListView on
 * each get() and rejected with a NullPointerException when null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NoteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteListModule_ProvideNoteListViewFactory 
    implements Factory<NoteListContract.View> {
  private final NoteListModule module;

  public NoteListModule_ProvideNoteListViewFactory(NoteListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NoteListContract.View get() {  
    // A module built with a null view first fails here.
    return Preconditions.checkNotNull(
        module.provideNoteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteListContract.View> create(NoteListModule module) {  
    return new NoteListModule_ProvideNoteListViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static NoteListContract.View proxyProvideNoteListView(
      NoteListModule instance) {
    // There is no null check on this path.
    return instance.provideNoteListView();
  }
}
