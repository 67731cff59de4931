/*
 * Supplies SettingContract.Model to Dagger by taking a SettingModel from modelProvider and passing
 * it to the module's provideSettingModel method.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SettingContract;
import com.td.qtcollege.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise a null module or provider is stored and
    // fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // Each call fetches from modelProvider again. A null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingModule#provideSettingModel(SettingModel)}.
   */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    // Skips the null check that get() performs.
    return instance.provideSettingModel(model);
  }
}
