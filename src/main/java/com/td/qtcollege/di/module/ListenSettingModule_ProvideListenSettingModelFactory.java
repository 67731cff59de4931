/*
 * Supplies ListenSettingContract.Model to Dagger by taking a ListenSettingModel from modelProvider
 * and passing it to ListenSettingModule.provideListenSettingModel. The result is null-checked
 * before it is returned.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenSettingContract;
import com.td.qtcollege.mvp.model.ListenSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenSettingModule_ProvideListenSettingModelFactory
  implements Factory<ListenSettingContract.Model> {
  private final ListenSettingModule module;

  /**
   * Asked for a fresh value on each get(); this class stores no model of its own.
   */
  private final Provider<ListenSettingModel> modelProvider;

  public ListenSettingModule_ProvideListenSettingModelFactory(
      ListenSettingModule module, Provider<ListenSettingModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // With assertions disabled, neither null argument is caught here, and the failure moves to
    // get().
    this.modelProvider = modelProvider;
  }

  @Override
  public ListenSettingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideListenSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenSettingContract.Model> create(
      ListenSettingModule module, Provider<ListenSettingModel> modelProvider) {
    return new ListenSettingModule_ProvideListenSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListenSettingModule#provideListenSettingModel(ListenSettingModel)}. */
  public static ListenSettingContract.Model proxyProvideListenSettingModel(
      ListenSettingModule instance, ListenSettingModel model) {
    // Bypasses the null check and returns whatever the module method gives back.
    return instance.provideListenSettingModel(model);
  }
}
