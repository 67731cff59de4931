/*
 * Supplies PurchaseContract.Model to Dagger: each get() requests a PurchaseModel from
 * modelProvider, runs it through PurchaseModule.providePurchaseModel, and rejects a null result.
 * The static create and proxy methods let a component build the factory or call the module
 * directly.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseContract;
import com.td.qtcollege.mvp.model.PurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePurchaseModelFactory implements Factory<PurchaseContract.Model> {
  private final PurchaseModule module;

  private final Provider<PurchaseModel> modelProvider;

  public PurchaseModule_ProvidePurchaseModelFactory(
      PurchaseModule module, Provider<PurchaseModel> modelProvider) {
    // Checked only with assertions enabled; otherwise nulls are stored and surface when get()
    // runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseContract.Model get() {
    // Whether instances are reused depends on the provider, since it is asked on every call.
    return Preconditions.checkNotNull(
        module.providePurchaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseContract.Model> create(
      PurchaseModule module, Provider<PurchaseModel> modelProvider) {
    return new PurchaseModule_ProvidePurchaseModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseModule#providePurchaseModel(PurchaseModel)}. */
  public static PurchaseContract.Model proxyProvidePurchaseModel(
      PurchaseModule instance, PurchaseModel model) {
    return instance.providePurchaseModel(model);
  }
}
