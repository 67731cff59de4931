/*
 * Supplies the DownMusic contract Model by taking a DownMusicModel from its provider on every
 * get() and passing it through DownMusicModule.provideDownMusicModel. A null result is rejected as
 * a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownMusicContract;
import com.td.qtcollege.mvp.model.DownMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownMusicModule_ProvideDownMusicModelFactory implements Factory<DownMusicContract.Model> {
  private final DownMusicModule module;

  private final Provider<DownMusicModel> modelProvider;

  public DownMusicModule_ProvideDownMusicModelFactory(DownMusicModule module, Provider<DownMusicModel> modelProvider) {
    // Only enforced when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownMusicContract.Model get() {
    // There is no caching here, so each call asks the provider again and instance sharing depends
    // on how that provider behaves.
    return Preconditions.checkNotNull(
        module.provideDownMusicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownMusicContract.Model> create(
      DownMusicModule module, Provider<DownMusicModel> modelProvider) {
    return new DownMusicModule_ProvideDownMusicModelFactory(module, modelProvider);
  }

  /** Proxies {@link DownMusicModule#provideDownMusicModel(DownMusicModel)}. */
  public static DownMusicContract.Model proxyProvideDownMusicModel(
      DownMusicModule instance, DownMusicModel model) {
    // Bypasses the null check in get().
    return instance.provideDownMusicModel(model);
  }
}
