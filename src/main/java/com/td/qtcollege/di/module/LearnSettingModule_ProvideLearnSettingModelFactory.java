/*
 * Produces LearnSettingContract.Model for Dagger by first pulling a LearnSettingModel from
 * modelProvider and then handing it to LearnSettingModule.provideLearnSettingModel, which returns
 * it as the contract type.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnSettingContract;
import com.td.qtcollege.mvp.model.LearnSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnSettingModule_ProvideLearnSettingModelFactory
  implements Factory<LearnSettingContract.Model> {
  private final LearnSettingModule module;

  private final Provider<LearnSettingModel> modelProvider;

  public LearnSettingModule_ProvideLearnSettingModelFactory(
      LearnSettingModule module, Provider<LearnSettingModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Both asserts fire only when assertions are enabled; otherwise a null argument shows up as a
    // NullPointerException on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnSettingContract.Model get() {
    // No instance is cached here: each call asks modelProvider again, and a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLearnSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnSettingContract.Model> create(
      LearnSettingModule module, Provider<LearnSettingModel> modelProvider) {
    return new LearnSettingModule_ProvideLearnSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LearnSettingModule#provideLearnSettingModel(LearnSettingModel)}.
   */
  public static LearnSettingContract.Model proxyProvideLearnSettingModel(
      LearnSettingModule instance, LearnSettingModel model) {
    return instance.provideLearnSettingModel(model);
  }
}
