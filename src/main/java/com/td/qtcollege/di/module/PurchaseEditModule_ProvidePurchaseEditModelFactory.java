/*
 * Builds a PurchaseEditContract.Model for Dagger in two steps: get() pulls a PurchaseEditModel
 * from modelProvider, hands it to PurchaseEditModule.providePurchaseEditModel, and checks the
 * result for null. create is the entry point a component calls, and the static proxy runs the
 * module method directly.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseEditContract;
import com.td.qtcollege.mvp.model.PurchaseEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseEditModule_ProvidePurchaseEditModelFactory
    implements Factory<PurchaseEditContract.Model> {
  private final PurchaseEditModule module;

  private final Provider<PurchaseEditModel> modelProvider;

  public PurchaseEditModule_ProvidePurchaseEditModelFactory(
      PurchaseEditModule module, Provider<PurchaseEditModel> modelProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseEditContract.Model get() {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePurchaseEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseEditContract.Model> create(
      PurchaseEditModule module, Provider<PurchaseEditModel> modelProvider) {
    return new PurchaseEditModule_ProvidePurchaseEditModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseEditModule#providePurchaseEditModel(PurchaseEditModel)}. */
  public static PurchaseEditContract.Model proxyProvidePurchaseEditModel(
      PurchaseEditModule instance, PurchaseEditModel model) {
    return instance.providePurchaseEditModel(model);
  }
}
