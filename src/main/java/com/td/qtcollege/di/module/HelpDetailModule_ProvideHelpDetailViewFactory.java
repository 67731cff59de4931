/*
 * Makes HelpDetailModule's stored view injectable via a Factory and throws rather than inject
 * null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.HelpDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpDetailModule_ProvideHelpDetailViewFactory
    implements Factory<HelpDetailContract.View> {
  private final HelpDetailModule module;

  public HelpDetailModule_ProvideHelpDetailViewFactory(HelpDetailModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HelpDetailContract.View get() {
    // With a null view in the module, this throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideHelpDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpDetailContract.View> create(HelpDetailModule module) {
    return new HelpDetailModule_ProvideHelpDetailViewFactory(module);
  }

  /** Proxies {@link HelpDetailModule#provideHelpDetailView()}. */
  public static HelpDetailContract.View proxyProvideHelpDetailView(HelpDetailModule instance) {
    return instance.provideHelpDetailView();
  }
}
