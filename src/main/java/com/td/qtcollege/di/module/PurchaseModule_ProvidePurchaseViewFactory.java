/*
 * Dagger Factory that hands out the PurchaseContract.View stored in PurchaseModule, reading it
 * through providePurchaseView on each get().
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidePurchaseViewFactory implements Factory<PurchaseContract.View> {
  private final PurchaseModule module;

  public PurchaseModule_ProvidePurchaseViewFactory(PurchaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseContract.View get() {
    // A null view makes this throw NullPointerException with the message below;
    // proxyProvidePurchaseView returns the module's value without that check.
    return Preconditions.checkNotNull(
        module.providePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point a component can use instead of the constructor.
   */
  public static Factory<PurchaseContract.View> create(PurchaseModule module) {
    return new PurchaseModule_ProvidePurchaseViewFactory(module);
  }

  /** Proxies {@link PurchaseModule#providePurchaseView()}. */
  public static PurchaseContract.View proxyProvidePurchaseView(PurchaseModule instance) {
    return instance.providePurchaseView();
  }
}
