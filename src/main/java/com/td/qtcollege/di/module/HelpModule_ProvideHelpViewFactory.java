/*
 * Exposes HelpModule's stored view as a Factory, throwing on null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.HelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideHelpViewFactory implements Factory<HelpContract.View> {
  private final HelpModule module;

  public HelpModule_ProvideHelpViewFactory(HelpModule module) {
    // Only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HelpContract.View get() {
    // A HelpModule built with a null view causes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideHelpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpContract.View> create(HelpModule module) {
    return new HelpModule_ProvideHelpViewFactory(module);
  }

  /** Proxies {@link HelpModule#provideHelpView()}. */
  public static HelpContract.View proxyProvideHelpView(HelpModule instance) {
    return instance.provideHelpView();
  }
}
