/*
 * Supplies SettingContract.View from the module's provideSettingView method. It is null-checked in
 * get() and unchecked in the static proxy.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link SettingModule#provideSettingView()}.
   */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    // Calls the module directly, so a null view is returned as null.
    return instance.provideSettingView();
  }
}
