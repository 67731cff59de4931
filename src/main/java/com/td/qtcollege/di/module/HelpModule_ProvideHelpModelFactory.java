/*
 * Yields HelpContract.Model for injection. get() fetches a HelpModel from the provider, runs it
 * through HelpModule.provideHelpModel, and null-checks the result. create() and the proxy are the
 * other two ways in, and the proxy takes the model from the caller.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.HelpContract;
import com.td.qtcollege.mvp.model.HelpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpModelFactory implements Factory<HelpContract.Model> {
  private final HelpModule module;

  private final Provider<HelpModel> modelProvider;

  public HelpModule_ProvideHelpModelFactory(HelpModule module, Provider<HelpModel> modelProvider) {
    // Asserts apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpContract.Model get() {
    // modelProvider.get() happens per call, so reuse of one HelpModel depends on the provider.
    return Preconditions.checkNotNull(
        module.provideHelpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpContract.Model> create(
      HelpModule module, Provider<HelpModel> modelProvider) {
    return new HelpModule_ProvideHelpModelFactory(module, modelProvider);
  }

  /** Proxies {@link HelpModule#provideHelpModel(HelpModel)}. */
  public static HelpContract.Model proxyProvideHelpModel(HelpModule instance, HelpModel model) {
    // Skips the null check done in get().
    return instance.provideHelpModel(model);
  }
}
