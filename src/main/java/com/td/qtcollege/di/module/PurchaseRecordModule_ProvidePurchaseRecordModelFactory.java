/*
 * Produces PurchaseRecordContract.Model for a Dagger component: get() takes a PurchaseRecordModel
 * from modelProvider, passes it to PurchaseRecordModule.providePurchaseRecordModel, and
 * null-checks the return. create builds the factory from a module and provider, and the static
 * proxy invokes the module method with a caller-supplied model, skipping the check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseRecordContract;
import com.td.qtcollege.mvp.model.PurchaseRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseRecordModule_ProvidePurchaseRecordModelFactory
    implements Factory<PurchaseRecordContract.Model> {
  private final PurchaseRecordModule module;

  private final Provider<PurchaseRecordModel> modelProvider;

  public PurchaseRecordModule_ProvidePurchaseRecordModelFactory(
      PurchaseRecordModule module, Provider<PurchaseRecordModel> modelProvider) {
    // Active only when assertions are enabled; otherwise a null module or provider fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseRecordContract.Model get() {
    // Null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePurchaseRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseRecordContract.Model> create(
      PurchaseRecordModule module, Provider<PurchaseRecordModel> modelProvider) {
    return new PurchaseRecordModule_ProvidePurchaseRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseRecordModule#providePurchaseRecordModel(PurchaseRecordModel)}. */
  public static PurchaseRecordContract.Model proxyProvidePurchaseRecordModel(
      PurchaseRecordModule instance, PurchaseRecordModel model) {
    return instance.providePurchaseRecordModel(model);
  }
}
