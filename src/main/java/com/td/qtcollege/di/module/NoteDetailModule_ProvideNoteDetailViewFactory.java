/*
 * Supplies NoteDetailContract.View by calling NoteDetailModule.provideNoteDetailView on each
 * get(), with a null result turned into a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailModule_ProvideNoteDetailViewFactory 
    implements Factory<NoteDetailContract.View> {
  private final NoteDetailModule module;

  public NoteDetailModule_ProvideNoteDetailViewFactory(NoteDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NoteDetailContract.View get() {  
    // A module constructed with a null view is only detected here, on first use.
    return Preconditions.checkNotNull(
        module.provideNoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.View> create(NoteDetailModule module) {  
    return new NoteDetailModule_ProvideNoteDetailViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static NoteDetailContract.View proxyProvideNoteDetailView(
      NoteDetailModule instance) {
    // Returns null as is, since this path has no check.
    return instance.provideNoteDetailView();
  }
}
