/*
 * Supplies the ResetPhoneContract.View held by ResetPhoneModule. get() null-checks it, and the
 * static proxy returns it as it is.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPhoneModule_ProvideResetPhoneViewFactory implements Factory<ResetPhoneContract.View> {
  private final ResetPhoneModule module;

  public ResetPhoneModule_ProvideResetPhoneViewFactory(ResetPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPhoneContract.View get() {
    // The module returns the view passed to its constructor, so a module built with null makes
    // this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideResetPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPhoneContract.View> create(ResetPhoneModule module) {
    return new ResetPhoneModule_ProvideResetPhoneViewFactory(module);
  }

  /**
   * Proxies {@link ResetPhoneModule#provideResetPhoneView()}.
   */
  public static ResetPhoneContract.View proxyProvideResetPhoneView(ResetPhoneModule instance) {
    return instance.provideResetPhoneView();
  }
}
