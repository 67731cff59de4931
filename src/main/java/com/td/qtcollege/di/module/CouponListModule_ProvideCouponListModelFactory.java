/*
 * Supplies CouponListContract.Model to Dagger. Each get asks modelProvider for a CouponListModel
 * and routes it through the module's provideCouponListModel. A null result becomes a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CouponListContract;
import com.td.qtcollege.mvp.model.CouponListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListModule_ProvideCouponListModelFactory implements Factory<CouponListContract.Model> {
  private final CouponListModule module;

  /**
   * Consulted on each get; nothing is cached in this factory.
   */
  private final Provider<CouponListModel> modelProvider;

  public CouponListModule_ProvideCouponListModelFactory(CouponListModule module, Provider<CouponListModel> modelProvider) {
    // Active only with assertions enabled; otherwise nulls are stored and fail on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponListContract.Model get() {
    // The provider runs before the module, and the null check runs last.
    return Preconditions.checkNotNull(
        module.provideCouponListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponListContract.Model> create(CouponListModule module, Provider<CouponListModel> modelProvider) {
    return new CouponListModule_ProvideCouponListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CouponListModule#provideCouponListModel(CouponListModel)}. */
  public static CouponListContract.Model proxyProvideCouponListModel(CouponListModule instance, CouponListModel model) {
    // No null check is applied, unlike get.
    return instance.provideCouponListModel(model);
  }
}
