/*
 * Produces FreeColumnContract.Model on demand. get() fetches a FreeColumnModel from its provider,
 * passes it through FreeColumnModule.provideFreeColumnModel, and null-checks the outcome. create()
 * builds the factory for wiring. The proxy calls the module with a model the caller already holds.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FreeColumnContract;
import com.td.qtcollege.mvp.model.FreeColumnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeColumnModule_ProvideFreeColumnModelFactory
    implements Factory<FreeColumnContract.Model> {
  private final FreeColumnModule module;

  private final Provider<FreeColumnModel> modelProvider;

  public FreeColumnModule_ProvideFreeColumnModelFactory(
      FreeColumnModule module, Provider<FreeColumnModel> modelProvider) {
    // These asserts only fire with assertions enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FreeColumnContract.Model get() {
    // The provider is queried on each get(), so sharing of the model between injections is decided
    // by that provider, not here.
    return Preconditions.checkNotNull(
        module.provideFreeColumnModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeColumnContract.Model> create(
      FreeColumnModule module, Provider<FreeColumnModel> modelProvider) {
    return new FreeColumnModule_ProvideFreeColumnModelFactory(module, modelProvider);
  }

  /** Proxies {@link FreeColumnModule#provideFreeColumnModel(FreeColumnModel)}. */
  public static FreeColumnContract.Model proxyProvideFreeColumnModel(
      FreeColumnModule instance, FreeColumnModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.provideFreeColumnModel(model);
  }
}
