/*
 * Turns PushSettingModule.providePushSettingModel into a Dagger Factory: get() fetches a
 * PushSettingModel from modelProvider, passes it to the module, and refuses a null result. create
 * wraps a module and provider, and the proxy calls the module directly with a given model.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PushSettingContract;
import com.td.qtcollege.mvp.model.PushSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushSettingModule_ProvidePushSettingModelFactory
    implements Factory<PushSettingContract.Model> {
  private final PushSettingModule module;

  private final Provider<PushSettingModel> modelProvider;

  public PushSettingModule_ProvidePushSettingModelFactory(
      PushSettingModule module, Provider<PushSettingModel> modelProvider) {
    // Checked only with assertions enabled; a null argument otherwise shows up as an exception in
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushSettingContract.Model get() {
    // The provider is queried on every call.
    return Preconditions.checkNotNull(
        module.providePushSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushSettingContract.Model> create(
      PushSettingModule module, Provider<PushSettingModel> modelProvider) {
    return new PushSettingModule_ProvidePushSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PushSettingModule#providePushSettingModel(PushSettingModel)}. */
  public static PushSettingContract.Model proxyProvidePushSettingModel(
      PushSettingModule instance, PushSettingModel model) {
    return instance.providePushSettingModel(model);
  }
}
