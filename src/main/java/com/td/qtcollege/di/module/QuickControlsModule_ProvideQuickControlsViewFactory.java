/*
 * Wraps QuickControlsModule.provideQuickControlsView as a Dagger Factory, so every get() returns
 * the view the module received in its constructor.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.QuickControlsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickControlsModule_ProvideQuickControlsViewFactory
    implements Factory<QuickControlsContract.View> {
  private final QuickControlsModule module;

  public QuickControlsModule_ProvideQuickControlsViewFactory(QuickControlsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QuickControlsContract.View get() {
    // If that view is null, this throws NullPointerException with the message below, while the
    // static proxy returns it without the check.
    return Preconditions.checkNotNull(
        module.provideQuickControlsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method usable instead of the constructor.
   */
  public static Factory<QuickControlsContract.View> create(QuickControlsModule module) {
    return new QuickControlsModule_ProvideQuickControlsViewFactory(module);
  }

  /** Proxies {@link QuickControlsModule#provideQuickControlsView()}. */
  public static QuickControlsContract.View proxyProvideQuickControlsView(
      QuickControlsModule instance) {
    return instance.provideQuickControlsView();
  }
}
