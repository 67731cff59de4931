/*
 * Delivers HelpDetailContract.Model to the graph. get() requests a HelpDetailModel from the
 * provider, passes it to HelpDetailModule.provideHelpDetailModel, and fails on a null result.
 * create() builds the factory. The proxy invokes the module with a model the caller already has.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.HelpDetailContract;
import com.td.qtcollege.mvp.model.HelpDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpDetailModule_ProvideHelpDetailModelFactory
    implements Factory<HelpDetailContract.Model> {
  private final HelpDetailModule module;

  private final Provider<HelpDetailModel> modelProvider;

  public HelpDetailModule_ProvideHelpDetailModelFactory(
      HelpDetailModule module, Provider<HelpDetailModel> modelProvider) {
    // The asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpDetailContract.Model get() {
    // Called anew on each get(), so model sharing is governed by the provider handed to create().
    return Preconditions.checkNotNull(
        module.provideHelpDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpDetailContract.Model> create(
      HelpDetailModule module, Provider<HelpDetailModel> modelProvider) {
    return new HelpDetailModule_ProvideHelpDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link HelpDetailModule#provideHelpDetailModel(HelpDetailModel)}. */
  public static HelpDetailContract.Model proxyProvideHelpDetailModel(
      HelpDetailModule instance, HelpDetailModel model) {
    // The module's return value is not null-checked on this path.
    return instance.provideHelpDetailModel(model);
  }
}
