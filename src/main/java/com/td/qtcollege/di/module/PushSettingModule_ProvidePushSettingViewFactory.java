/*
 * Dagger Factory for PushSettingContract.View that returns, on each get(), the view stored in
 * PushSettingModule at construction.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PushSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingModule_ProvidePushSettingViewFactory implements Factory<PushSettingContract.View> {
  private final PushSettingModule module;

  public PushSettingModule_ProvidePushSettingViewFactory(PushSettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushSettingContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below; proxyProvidePushSettingView skips the check.
    return Preconditions.checkNotNull(
        module.providePushSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook a component can call instead of the constructor.
   */
  public static Factory<PushSettingContract.View> create(PushSettingModule module) {
    return new PushSettingModule_ProvidePushSettingViewFactory(module);
  }

  /** Proxies {@link PushSettingModule#providePushSettingView()}. */
  public static PushSettingContract.View proxyProvidePushSettingView(PushSettingModule instance) {
    return instance.providePushSettingView();
  }
}
