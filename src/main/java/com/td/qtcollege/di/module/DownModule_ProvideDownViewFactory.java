/*
 * Supplies the view a DownModule was built with, and get() turns a null view into a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownModule_ProvideDownViewFactory implements Factory<DownContract.View> {
  private final DownModule module;

  public DownModule_ProvideDownViewFactory(DownModule module) {
    // Active only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public DownContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDownView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; the view is read only when get() runs.
   */
  public static Factory<DownContract.View> create(DownModule module) {
    return new DownModule_ProvideDownViewFactory(module);
  }

  /** Proxies {@link DownModule#provideDownView()}. */
  public static DownContract.View proxyProvideDownView(DownModule instance) {
    return instance.provideDownView();
  }
}
