/*
 * Supplies ColumnVoiceContract.Model to Dagger. get fetches a ColumnVoiceModel from modelProvider
 * and passes it through the module's provideColumnVoiceModel, which returns it unchanged. A null
 * result throws NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnVoiceContract;
import com.td.qtcollege.mvp.model.ColumnVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnVoiceModule_ProvideColumnVoiceModelFactory implements Factory<ColumnVoiceContract.Model> {
  private final ColumnVoiceModule module;

  /**
   * Called anew on each get; nothing is kept between calls.
   */
  private final Provider<ColumnVoiceModel> modelProvider;

  public ColumnVoiceModule_ProvideColumnVoiceModelFactory(ColumnVoiceModule module, Provider<ColumnVoiceModel> modelProvider) {
    // Without enabled assertions these checks do nothing, and a null argument fails only when get
    // runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnVoiceContract.Model get() {
    // Provider first, module second, null check last.
    return Preconditions.checkNotNull(
        module.provideColumnVoiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnVoiceContract.Model> create(ColumnVoiceModule module, Provider<ColumnVoiceModel> modelProvider) {
    return new ColumnVoiceModule_ProvideColumnVoiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnVoiceModule#provideColumnVoiceModel(ColumnVoiceModel)}. */
  public static ColumnVoiceContract.Model proxyProvideColumnVoiceModel(ColumnVoiceModule instance, ColumnVoiceModel model) {
    // The module's result is returned without a null check.
    return instance.provideColumnVoiceModel(model);
  }
}
