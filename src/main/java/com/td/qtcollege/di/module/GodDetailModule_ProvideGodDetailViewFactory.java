/*
 * Provides GodDetailModule's stored view through a Factory and refuses to inject a null view.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.GodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GodDetailModule_ProvideGodDetailViewFactory
    implements Factory<GodDetailContract.View> {
  private final GodDetailModule module;

  public GodDetailModule_ProvideGodDetailViewFactory(GodDetailModule module) {
    // Effective only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public GodDetailContract.View get() {
    // A null view stored in the module makes checkNotNull throw here with this message.
    return Preconditions.checkNotNull(
        module.provideGodDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GodDetailContract.View> create(GodDetailModule module) {
    return new GodDetailModule_ProvideGodDetailViewFactory(module);
  }

  /** Proxies {@link GodDetailModule#provideGodDetailView()}. */
  public static GodDetailContract.View proxyProvideGodDetailView(GodDetailModule instance) {
    return instance.provideGodDetailView();
  }
}
