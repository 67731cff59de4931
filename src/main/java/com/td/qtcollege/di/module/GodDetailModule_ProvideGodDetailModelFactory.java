/*
 * Creates GodDetailContract.Model for injection. get() draws a GodDetailModel from the provider,
 * hands it to GodDetailModule.provideGodDetailModel, and null-checks what comes back. create()
 * yields the factory for the wiring code. The proxy lets callers pass their own model to the
 * module.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.GodDetailContract;
import com.td.qtcollege.mvp.model.GodDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GodDetailModule_ProvideGodDetailModelFactory
    implements Factory<GodDetailContract.Model> {
  private final GodDetailModule module;

  private final Provider<GodDetailModel> modelProvider;

  public GodDetailModule_ProvideGodDetailModelFactory(
      GodDetailModule module, Provider<GodDetailModel> modelProvider) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GodDetailContract.Model get() {
    // The provider is consulted on every get(), so whether injections share a model depends on how
    // that provider was built.
    return Preconditions.checkNotNull(
        module.provideGodDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GodDetailContract.Model> create(
      GodDetailModule module, Provider<GodDetailModel> modelProvider) {
    return new GodDetailModule_ProvideGodDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link GodDetailModule#provideGodDetailModel(GodDetailModel)}. */
  public static GodDetailContract.Model proxyProvideGodDetailModel(
      GodDetailModule instance, GodDetailModel model) {
    // Returns the module's value unchecked, unlike get().
    return instance.provideGodDetailModel(model);
  }
}
