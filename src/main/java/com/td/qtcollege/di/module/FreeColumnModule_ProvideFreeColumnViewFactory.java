/*
 * Wraps FreeColumnModule's stored view in a Factory so the graph can inject it, failing fast if
 * the view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FreeColumnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeColumnModule_ProvideFreeColumnViewFactory
    implements Factory<FreeColumnContract.View> {
  private final FreeColumnModule module;

  public FreeColumnModule_ProvideFreeColumnViewFactory(FreeColumnModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FreeColumnContract.View get() {
    // If the module was constructed with a null view, provideFreeColumnView returns null and this
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFreeColumnView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeColumnContract.View> create(FreeColumnModule module) {
    return new FreeColumnModule_ProvideFreeColumnViewFactory(module);
  }

  /** Proxies {@link FreeColumnModule#provideFreeColumnView()}. */
  public static FreeColumnContract.View proxyProvideFreeColumnView(FreeColumnModule instance) {
    return instance.provideFreeColumnView();
  }
}
