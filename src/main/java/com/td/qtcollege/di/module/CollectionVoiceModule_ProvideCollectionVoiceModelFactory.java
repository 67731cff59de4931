package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CollectionVoiceContract;
import com.td.qtcollege.mvp.model.CollectionVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces CollectionVoiceContract.Model for Dagger. Each get() obtains a CollectionVoiceModel
 * from modelProvider, runs it through CollectionVoiceModule.provideCollectionVoiceModel and
 * rejects a null result. No instance is retained, so repeated get() calls repeat the provider
 * lookup and the module call.
 */
public final class CollectionVoiceModule_ProvideCollectionVoiceModelFactory
    implements Factory<CollectionVoiceContract.Model> {
  private final CollectionVoiceModule module;

  private final Provider<CollectionVoiceModel> modelProvider;

  public CollectionVoiceModule_ProvideCollectionVoiceModelFactory(
      CollectionVoiceModule module, Provider<CollectionVoiceModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionVoiceContract.Model get() {
    // The provider is called first; if it throws, the module is never reached, and a null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCollectionVoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionVoiceContract.Model> create(
      CollectionVoiceModule module, Provider<CollectionVoiceModel> modelProvider) {
    return new CollectionVoiceModule_ProvideCollectionVoiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link CollectionVoiceModule#provideCollectionVoiceModel(CollectionVoiceModel)}. */
  public static CollectionVoiceContract.Model proxyProvideCollectionVoiceModel(
      CollectionVoiceModule instance, CollectionVoiceModel model) {
    // Direct module call with a caller-supplied model and no null check on the result.
    return instance.provideCollectionVoiceModel(model);
  }
}
