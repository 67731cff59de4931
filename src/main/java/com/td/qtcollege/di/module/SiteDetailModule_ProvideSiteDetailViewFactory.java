/*
 * Supplies SiteDetailContract.View by returning whatever View the module was built with, either
 * through get() or through the static proxy.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SiteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteDetailModule_ProvideSiteDetailViewFactory implements Factory<SiteDetailContract.View> {
  private final SiteDetailModule module;

  public SiteDetailModule_ProvideSiteDetailViewFactory(SiteDetailModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SiteDetailContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideSiteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SiteDetailContract.View> create(SiteDetailModule module) {
    return new SiteDetailModule_ProvideSiteDetailViewFactory(module);
  }

  public static SiteDetailContract.View proxyProvideSiteDetailView(SiteDetailModule instance) {
    return instance.provideSiteDetailView();
  }
}
