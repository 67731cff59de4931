/*
 * Resolves NoteListContract.Model: get() pulls a NoteListModel from modelProvider, routes it
 * through NoteListModule.provideNoteListModel and null-checks the result. Module and provider are
 * fixed at construction, and nothing is cached between calls.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NoteListContract;
import com.td.qtcollege.mvp.model.NoteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteListModule_ProvideNoteListModelFactory 
    implements Factory<NoteListContract.Model> {
  private final NoteListModule module;

  private final Provider<NoteListModel> modelProvider;

  public NoteListModule_ProvideNoteListModelFactory(
      NoteListModule module, Provider<NoteListModel> modelProvider) {  
    // Checked only with assertions enabled; otherwise a null is stored and fails in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteListContract.Model get() {  
    // A null from modelProvider passes through the module unchanged and is caught here.
    return Preconditions.checkNotNull(
        module.provideNoteListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteListContract.Model> create(
      NoteListModule module, Provider<NoteListModel> modelProvider) {  
    return new NoteListModule_ProvideNoteListModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static NoteListContract.Model proxyProvideNoteListModel(
      NoteListModule instance, NoteListModel model) {
    // Bypasses both the provider and the null check.
    return instance.provideNoteListModel(model);
  }
}
