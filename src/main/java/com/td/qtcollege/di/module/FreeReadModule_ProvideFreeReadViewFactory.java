/*
 * Turns FreeReadModule's stored view into an injectable Factory and throws instead of injecting
 * null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FreeReadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeReadModule_ProvideFreeReadViewFactory
    implements Factory<FreeReadContract.View> {
  private final FreeReadModule module;

  public FreeReadModule_ProvideFreeReadViewFactory(FreeReadModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FreeReadContract.View get() {
    // A module created with a null view makes this throw a NullPointerException with the stated
    // message.
    return Preconditions.checkNotNull(
        module.provideFreeReadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeReadContract.View> create(FreeReadModule module) {
    return new FreeReadModule_ProvideFreeReadViewFactory(module);
  }

  /** Proxies {@link FreeReadModule#provideFreeReadView()}. */
  public static FreeReadContract.View proxyProvideFreeReadView(FreeReadModule instance) {
    return instance.provideFreeReadView();
  }
}
