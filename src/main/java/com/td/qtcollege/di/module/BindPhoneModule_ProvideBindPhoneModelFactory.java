/*
 * Produces BindPhoneContract.Model for Dagger. Each get() draws a BindPhoneModel from the injected
 * provider, feeds it to BindPhoneModule.provideBindPhoneModel and refuses a null result. No
 * instance is cached, so every get() runs both steps again.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.BindPhoneContract;
import com.td.qtcollege.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory
    implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // Provider first, then module: an exception from the provider means the module is never
    // called, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Model> create(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneModel(BindPhoneModel)}. */
  public static BindPhoneContract.Model proxyProvideBindPhoneModel(
      BindPhoneModule instance, BindPhoneModel model) {
    // The caller provides the model; the result is not null-checked here.
    return instance.provideBindPhoneModel(model);
  }
}
