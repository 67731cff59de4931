/*
 * Delivers NoteDetailContract.Model by asking modelProvider for a NoteDetailModel, handing it to
 * NoteDetailModule.provideNoteDetailModel and rejecting null. No result is cached, so every get()
 * runs the provider and the module again.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NoteDetailContract;
import com.td.qtcollege.mvp.model.NoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailModelFactory 
    implements Factory<NoteDetailContract.Model> {
  private final NoteDetailModule module;

  private final Provider<NoteDetailModel> modelProvider;

  public NoteDetailModule_ProvideNoteDetailModelFactory(
      NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {  
    // Active only with assertions enabled; otherwise a null collaborator is kept until get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailContract.Model get() {  
    // Because the module returns its argument unchanged, a null from modelProvider ends up as the
    // NullPointerException thrown here.
    return Preconditions.checkNotNull(
        module.provideNoteDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.Model> create(
      NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {  
    return new NoteDetailModule_ProvideNoteDetailModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static NoteDetailContract.Model proxyProvideNoteDetailModel(
      NoteDetailModule instance, NoteDetailModel model) {
    return instance.provideNoteDetailModel(model);
  }
}
