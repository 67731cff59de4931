/*
 * Supplies the view a DownloadedModule was built with, reading it on each get() and failing with a
 * NullPointerException when the module holds null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadedModule_ProvideDownloadedViewFactory implements Factory<DownloadedContract.View> {
  private final DownloadedModule module;

  public DownloadedModule_ProvideDownloadedViewFactory(DownloadedModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadedContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDownloadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadedContract.View> create(DownloadedModule module) {
    // The module is not called here; its view is read later, when get() runs.
    return new DownloadedModule_ProvideDownloadedViewFactory(module);
  }

  /** Proxies {@link DownloadedModule#provideDownloadedView()}. */
  public static DownloadedContract.View proxyProvideDownloadedView(DownloadedModule instance) {
    return instance.provideDownloadedView();
  }
}
