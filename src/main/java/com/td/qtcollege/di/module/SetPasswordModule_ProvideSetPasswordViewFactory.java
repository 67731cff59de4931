/*
 * Supplies SetPasswordContract.View from the module's provideSetPasswordView method. It is
 * null-checked in get() and unchecked in the static proxy.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideSetPasswordViewFactory implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideSetPasswordViewFactory(SetPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetPasswordContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.View> create(SetPasswordModule module) {
    return new SetPasswordModule_ProvideSetPasswordViewFactory(module);
  }

  /**
   * Proxies {@link SetPasswordModule#provideSetPasswordView()}.
   */
  public static SetPasswordContract.View proxyProvideSetPasswordView(SetPasswordModule instance) {
    // Calls the module directly, so a null view is returned as null.
    return instance.provideSetPasswordView();
  }
}
