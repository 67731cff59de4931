/*
 * Hands out the View stored in SiteListModule, either through the Factory get() or through the
 * static proxy that takes the module directly.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SiteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteListModule_ProvideSiteListViewFactory implements Factory<SiteListContract.View> {
  private final SiteListModule module;

  public SiteListModule_ProvideSiteListViewFactory(SiteListModule module) {
    // Only enforced when assertions are enabled, so a null module otherwise surfaces on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SiteListContract.View get() {
    return Preconditions.checkNotNull(module.provideSiteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SiteListContract.View> create(SiteListModule module) {
    return new SiteListModule_ProvideSiteListViewFactory(module);
  }

  public static SiteListContract.View proxyProvideSiteListView(SiteListModule instance) {
    return instance.provideSiteListView();
  }
}
