/*
 * Gives Dagger a Factory for PurchaseRecordContract.View that forwards to
 * PurchaseRecordModule.providePurchaseRecordView, so every get() yields the view the module was
 * built with.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PurchaseRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseRecordModule_ProvidePurchaseRecordViewFactory
    implements Factory<PurchaseRecordContract.View> {
  private final PurchaseRecordModule module;

  public PurchaseRecordModule_ProvidePurchaseRecordViewFactory(PurchaseRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseRecordContract.View get() {
    // If that view is null, checkNotNull throws NullPointerException carrying the message below;
    // the static proxy passes the value on without this check.
    return Preconditions.checkNotNull(
        module.providePurchaseRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method usable in place of the constructor.
   */
  public static Factory<PurchaseRecordContract.View> create(PurchaseRecordModule module) {
    return new PurchaseRecordModule_ProvidePurchaseRecordViewFactory(module);
  }

  /** Proxies {@link PurchaseRecordModule#providePurchaseRecordView()}. */
  public static PurchaseRecordContract.View proxyProvidePurchaseRecordView(
      PurchaseRecordModule instance) {
    return instance.providePurchaseRecordView();
  }
}
