/*
 * Supplies ResetNewPhoneContract.View to Dagger from the module's provideResetNewPhoneView method.
 * get() adds a null check, and the static proxy calls the module directly without one.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetNewPhoneModule_ProvideResetNewPhoneViewFactory implements Factory<ResetNewPhoneContract.View> {
  private final ResetNewPhoneModule module;

  public ResetNewPhoneModule_ProvideResetNewPhoneViewFactory(ResetNewPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetNewPhoneContract.View get() {
    // If the module returns a null view, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideResetNewPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetNewPhoneContract.View> create(ResetNewPhoneModule module) {
    return new ResetNewPhoneModule_ProvideResetNewPhoneViewFactory(module);
  }

  /**
   * Proxies {@link ResetNewPhoneModule#provideResetNewPhoneView()}.
   */
  public static ResetNewPhoneContract.View proxyProvideResetNewPhoneView(
      ResetNewPhoneModule instance) {
    return instance.provideResetNewPhoneView();
  }
}
