/*
 * Supplies the Downloaded contract Model: get() pulls a DownloadedModel from its provider and
 * hands it to DownloadedModule.provideDownloadedModel. If that returns null, get() throws a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownloadedContract;
import com.td.qtcollege.mvp.model.DownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedModule_ProvideDownloadedModelFactory implements Factory<DownloadedContract.Model> {
  private final DownloadedModule module;

  private final Provider<DownloadedModel> modelProvider;

  public DownloadedModule_ProvideDownloadedModelFactory(DownloadedModule module, Provider<DownloadedModel> modelProvider) {
    // These run only when Java assertions are enabled; otherwise a null argument surfaces on the
    // first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadedContract.Model get() {
    // The provider is asked on every call, so whether callers share one model depends on that
    // provider.
    return Preconditions.checkNotNull(
        module.provideDownloadedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadedContract.Model> create(
      DownloadedModule module, Provider<DownloadedModel> modelProvider) {
    return new DownloadedModule_ProvideDownloadedModelFactory(module, modelProvider);
  }

  /** Proxies {@link DownloadedModule#provideDownloadedModel(DownloadedModel)}. */
  public static DownloadedContract.Model proxyProvideDownloadedModel(
      DownloadedModule instance, DownloadedModel model) {
    // Skips the null check in get().
    return instance.provideDownloadedModel(model);
  }
}
