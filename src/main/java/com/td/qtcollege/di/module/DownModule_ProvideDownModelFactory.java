/*
 * Supplies the Down contract Model: each get() takes a fresh value from the DownModel provider,
 * passes it through DownModule.provideDownModel and rejects a null result with a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownContract;
import com.td.qtcollege.mvp.model.DownModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownModule_ProvideDownModelFactory implements Factory<DownContract.Model> {
  private final DownModule module;

  private final Provider<DownModel> modelProvider;

  public DownModule_ProvideDownModelFactory(DownModule module, Provider<DownModel> modelProvider) {
    // Java asserts run only when assertions are enabled, so otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDownModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownContract.Model> create(
      DownModule module, Provider<DownModel> modelProvider) {
    return new DownModule_ProvideDownModelFactory(module, modelProvider);
  }

  /** Proxies {@link DownModule#provideDownModel(DownModel)}. */
  public static DownContract.Model proxyProvideDownModel(DownModule instance, DownModel model) {
    // Lets callers reach the module method directly, without the null check.
    return instance.provideDownModel(model);
  }
}
