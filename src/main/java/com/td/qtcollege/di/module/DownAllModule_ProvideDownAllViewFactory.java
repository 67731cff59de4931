/*
 * Supplies the view stored in a DownAllModule; get() throws a NullPointerException when the module
 * holds null, for example a module built with a null view.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownAllModule_ProvideDownAllViewFactory implements Factory<DownAllContract.View> {
  private final DownAllModule module;

  public DownAllModule_ProvideDownAllViewFactory(DownAllModule module) {
    // This is checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public DownAllContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDownAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownAllContract.View> create(DownAllModule module) {
    return new DownAllModule_ProvideDownAllViewFactory(module);
  }

  /** Proxies {@link DownAllModule#provideDownAllView()}. */
  public static DownAllContract.View proxyProvideDownAllView(DownAllModule instance) {
    // Returns the module's view as is, null included.
    return instance.provideDownAllView();
  }
}
