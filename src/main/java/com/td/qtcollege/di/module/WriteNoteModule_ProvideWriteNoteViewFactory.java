/*
 * Returns the View held by WriteNoteModule in one of two ways. get() fails with
 * NullPointerException when that View is null, and the static proxy has no such check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.WriteNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteNoteModule_ProvideWriteNoteViewFactory implements Factory<WriteNoteContract.View> {
  private final WriteNoteModule module;

  public WriteNoteModule_ProvideWriteNoteViewFactory(WriteNoteModule module) {
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public WriteNoteContract.View get() {
    return Preconditions.checkNotNull(module.provideWriteNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call; the factory holds no cached View of its own.
   */
  public static Factory<WriteNoteContract.View> create(WriteNoteModule module) {
    return new WriteNoteModule_ProvideWriteNoteViewFactory(module);
  }

  public static WriteNoteContract.View proxyProvideWriteNoteView(WriteNoteModule instance) {
    return instance.provideWriteNoteView();
  }
}
