/*
 * Exposes PurchaseEditModule.providePurchaseEditView to Dagger as a Factory; get() returns the
 * module's stored view after a null check, and create and the static proxy are the other entry
 * points.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseEditModule_ProvidePurchaseEditViewFactory
    implements Factory<PurchaseEditContract.View> {
  private final PurchaseEditModule module;

  public PurchaseEditModule_ProvidePurchaseEditViewFactory(PurchaseEditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseEditContract.View get() {
    // The view is read from the module on each call; if the module was constructed with null, this
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePurchaseEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseEditContract.View> create(PurchaseEditModule module) {
    return new PurchaseEditModule_ProvidePurchaseEditViewFactory(module);
  }

  /** Proxies {@link PurchaseEditModule#providePurchaseEditView()}. */
  public static PurchaseEditContract.View proxyProvidePurchaseEditView(PurchaseEditModule instance) {
    return instance.providePurchaseEditView();
  }
}
