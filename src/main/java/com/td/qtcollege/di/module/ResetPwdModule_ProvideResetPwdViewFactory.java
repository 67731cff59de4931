/*
 * Supplies the ResetPwdContract.View stored in ResetPwdModule. get() null-checks it, and
 * proxyProvideResetPwdView returns it unchecked.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModule_ProvideResetPwdViewFactory implements Factory<ResetPwdContract.View> {
  private final ResetPwdModule module;

  public ResetPwdModule_ProvideResetPwdViewFactory(ResetPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPwdContract.View get() {
    // The view is the one passed to the ResetPwdModule constructor, so a module built with null
    // makes this throw instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideResetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.View> create(ResetPwdModule module) {
    return new ResetPwdModule_ProvideResetPwdViewFactory(module);
  }

  /**
   * Proxies {@link ResetPwdModule#provideResetPwdView()}.
   */
  public static ResetPwdContract.View proxyProvideResetPwdView(ResetPwdModule instance) {
    // There is no null check here, so a null view is returned as null.
    return instance.provideResetPwdView();
  }
}
