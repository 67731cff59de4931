/*
 * Builds FindPasswordContract.Model for the graph. Each get() first pulls a FindPasswordModel from
 * the injected provider, then runs it through FindPasswordModule.provideFindPasswordModel, then
 * rejects a null result. create() is how the wiring code obtains the factory. The static proxy
 * skips the provider and takes a model from the caller.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FindPasswordContract;
import com.td.qtcollege.mvp.model.FindPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPasswordModule_ProvideFindPasswordModelFactory
    implements Factory<FindPasswordContract.Model> {
  private final FindPasswordModule module;

  private final Provider<FindPasswordModel> modelProvider;

  public FindPasswordModule_ProvideFindPasswordModelFactory(
      FindPasswordModule module, Provider<FindPasswordModel> modelProvider) {
    // Both asserts are checked only when assertions are enabled, so null arguments may pass
    // silently.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindPasswordContract.Model get() {
    // modelProvider.get() runs on every call, so whether two injections share one model depends on
    // the provider given to create(), not on this factory.
    return Preconditions.checkNotNull(
        module.provideFindPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPasswordContract.Model> create(
      FindPasswordModule module, Provider<FindPasswordModel> modelProvider) {
    return new FindPasswordModule_ProvideFindPasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link FindPasswordModule#provideFindPasswordModel(FindPasswordModel)}. */
  public static FindPasswordContract.Model proxyProvideFindPasswordModel(
      FindPasswordModule instance, FindPasswordModel model) {
    // No null check on this path; whatever the module returns goes straight back to the caller.
    return instance.provideFindPasswordModel(model);
  }
}
