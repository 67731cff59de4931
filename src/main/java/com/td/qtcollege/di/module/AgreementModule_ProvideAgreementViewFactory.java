/*
 * Hands Dagger the agreement view held by AgreementModule. get() throws NullPointerException if
 * the module returns null, as it does when it was built with a null view.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.AgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementModule_ProvideAgreementViewFactory
    implements Factory<AgreementContract.View> {
  private final AgreementModule module;

  public AgreementModule_ProvideAgreementViewFactory(AgreementModule module) {
    // Evaluated only with assertions enabled; without them a null module is stored and fails on
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreementContract.View> create(AgreementModule module) {
    return new AgreementModule_ProvideAgreementViewFactory(module);
  }

  /** Proxies {@link AgreementModule#provideAgreementView()}. */
  public static AgreementContract.View proxyProvideAgreementView(AgreementModule instance) {
    // Calls the module directly, so a null view passes through unchecked.
    return instance.provideAgreementView();
  }
}
