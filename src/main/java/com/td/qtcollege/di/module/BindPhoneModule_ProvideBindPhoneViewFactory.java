/*
 * Hands Dagger the phone-binding view from BindPhoneModule, checking it on every get() and
 * throwing NullPointerException when it is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideBindPhoneViewFactory
    implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideBindPhoneViewFactory(BindPhoneModule module) {
    // Checked only with assertions enabled; a null module otherwise fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBindPhoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideBindPhoneViewFactory(module);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneView()}. */
  public static BindPhoneContract.View proxyProvideBindPhoneView(BindPhoneModule instance) {
    // Calls the module directly, letting a null view through.
    return instance.provideBindPhoneView();
  }
}
