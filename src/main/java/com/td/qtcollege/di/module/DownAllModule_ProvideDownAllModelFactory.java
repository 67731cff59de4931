/*
 * Supplies the DownAll contract Model by pulling a DownAllModel from its provider and passing it
 * through DownAllModule.provideDownAllModel. Each call to get() does this anew, and a null result
 * becomes a NullPointerException with the message shown.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownAllContract;
import com.td.qtcollege.mvp.model.DownAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownAllModule_ProvideDownAllModelFactory implements Factory<DownAllContract.Model> {
  private final DownAllModule module;

  private final Provider<DownAllModel> modelProvider;

  public DownAllModule_ProvideDownAllModelFactory(DownAllModule module, Provider<DownAllModel> modelProvider) {
    // These asserts check only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownAllContract.Model get() {
    // Nothing here caches, so two get() calls ask the provider twice.
    return Preconditions.checkNotNull(
        module.provideDownAllModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownAllContract.Model> create(
      DownAllModule module, Provider<DownAllModel> modelProvider) {
    return new DownAllModule_ProvideDownAllModelFactory(module, modelProvider);
  }

  /** Proxies {@link DownAllModule#provideDownAllModel(DownAllModel)}. */
  public static DownAllContract.Model proxyProvideDownAllModel(
      DownAllModule instance, DownAllModel model) {
    // Unlike get(), this applies no null check.
    return instance.provideDownAllModel(model);
  }
}
