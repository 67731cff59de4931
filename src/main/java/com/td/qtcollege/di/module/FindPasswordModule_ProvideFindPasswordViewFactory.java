/*
 * Exposes FindPasswordModule's stored view as a Factory for the graph and stops a null view from
 * being injected. The static proxy offers the same lookup without that check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FindPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPasswordModule_ProvideFindPasswordViewFactory
    implements Factory<FindPasswordContract.View> {
  private final FindPasswordModule module;

  public FindPasswordModule_ProvideFindPasswordViewFactory(FindPasswordModule module) {
    // Only enforced with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    // Example: a FindPasswordModule built with a null view returns null here, and checkNotNull
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFindPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPasswordContract.View> create(FindPasswordModule module) {
    return new FindPasswordModule_ProvideFindPasswordViewFactory(module);
  }

  /** Proxies {@link FindPasswordModule#provideFindPasswordView()}. */
  public static FindPasswordContract.View proxyProvideFindPasswordView(FindPasswordModule instance) {
    return instance.provideFindPasswordView();
  }
}
