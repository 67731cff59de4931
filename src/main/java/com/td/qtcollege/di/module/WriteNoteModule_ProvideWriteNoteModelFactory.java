/*
 * Supplies WriteNoteContract.Model: get() takes a WriteNoteModel from the model provider, passes
 * it through WriteNoteModule.provideWriteNoteModel and rejects a null result with
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.WriteNoteContract;
import com.td.qtcollege.mvp.model.WriteNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriteNoteModule_ProvideWriteNoteModelFactory implements Factory<WriteNoteContract.Model> {
  private final WriteNoteModule module;

  private final Provider<WriteNoteModel> modelProvider;

  public WriteNoteModule_ProvideWriteNoteModelFactory(WriteNoteModule module,
      Provider<WriteNoteModel> modelProvider) {
    // Only checked when Java assertions are enabled. With them off, a null module or provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WriteNoteContract.Model get() {
    return Preconditions.checkNotNull(module.provideWriteNoteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WriteNoteContract.Model> create(WriteNoteModule module,
      Provider<WriteNoteModel> modelProvider) {
    return new WriteNoteModule_ProvideWriteNoteModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has a WriteNoteModel apply the module's binding without the
   * provider or the null check.
   */
  public static WriteNoteContract.Model proxyProvideWriteNoteModel(WriteNoteModule instance,
      WriteNoteModel model) {
    return instance.provideWriteNoteModel(model);
  }
}
