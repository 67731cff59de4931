/*
 * Supplies CouponListContract.View to Dagger by returning the CouponListModule's view on each get,
 * with a null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListModule_ProvideCouponListViewFactory implements Factory<CouponListContract.View> {
  private final CouponListModule module;

  public CouponListModule_ProvideCouponListViewFactory(CouponListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CouponListContract.View get() {
    // A null view is rejected with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCouponListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponListContract.View> create(CouponListModule module) {
    return new CouponListModule_ProvideCouponListViewFactory(module);
  }

  /** Proxies {@link CouponListModule#provideCouponListView()}. */
  public static CouponListContract.View proxyProvideCouponListView(CouponListModule instance) {
    // Returns the view without the null check that get applies.
    return instance.provideCouponListView();
  }
}
