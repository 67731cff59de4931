/*
 * Adapts PayDeckModule's view-providing method to Dagger's Factory interface, so a generated
 * component can ask for a PayDeckContract.View through get() whenever one is needed.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PayDeckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDeckModule_ProvidePayDeckViewFactory implements Factory<PayDeckContract.View> {
  private final PayDeckModule module;

  public PayDeckModule_ProvidePayDeckViewFactory(PayDeckModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayDeckContract.View get() {
    // Calls the module on every get(); a null result throws NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePayDeckView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDeckContract.View> create(PayDeckModule module) {
    return new PayDeckModule_ProvidePayDeckViewFactory(module);
  }

  /** Proxies {@link PayDeckModule#providePayDeckView()}. */
  public static PayDeckContract.View proxyProvidePayDeckView(PayDeckModule instance) {
    return instance.providePayDeckView();
  }
}
