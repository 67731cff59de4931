/*
 * Supplies the view a DownMusicModule holds; get() reads it from the module each time and throws a
 * NullPointerException when it is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.DownMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownMusicModule_ProvideDownMusicViewFactory implements Factory<DownMusicContract.View> {
  private final DownMusicModule module;

  public DownMusicModule_ProvideDownMusicViewFactory(DownMusicModule module) {
    // Takes effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public DownMusicContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDownMusicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownMusicContract.View> create(DownMusicModule module) {
    return new DownMusicModule_ProvideDownMusicViewFactory(module);
  }

  /** Proxies {@link DownMusicModule#provideDownMusicView()}. */
  public static DownMusicContract.View proxyProvideDownMusicView(DownMusicModule instance) {
    // No check is made here, so the view is returned as is, null included.
    return instance.provideDownMusicView();
  }
}
