/*
 * Supplies FreeReadContract.Model to the graph. get() takes a FreeReadModel from the provider,
 * routes it through FreeReadModule.provideFreeReadModel, and refuses a null result. create()
 * constructs the factory. The proxy calls the module directly with a supplied model.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FreeReadContract;
import com.td.qtcollege.mvp.model.FreeReadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeReadModule_ProvideFreeReadModelFactory
    implements Factory<FreeReadContract.Model> {
  private final FreeReadModule module;

  private final Provider<FreeReadModel> modelProvider;

  public FreeReadModule_ProvideFreeReadModelFactory(
      FreeReadModule module, Provider<FreeReadModel> modelProvider) {
    // The asserts have effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FreeReadContract.Model get() {
    // modelProvider.get() is invoked per call, so instance reuse follows the provider's own
    // scoping.
    return Preconditions.checkNotNull(
        module.provideFreeReadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeReadContract.Model> create(
      FreeReadModule module, Provider<FreeReadModel> modelProvider) {
    return new FreeReadModule_ProvideFreeReadModelFactory(module, modelProvider);
  }

  /** Proxies {@link FreeReadModule#provideFreeReadModel(FreeReadModel)}. */
  public static FreeReadContract.Model proxyProvideFreeReadModel(
      FreeReadModule instance, FreeReadModel model) {
    // No null check is made on this path.
    return instance.provideFreeReadModel(model);
  }
}
