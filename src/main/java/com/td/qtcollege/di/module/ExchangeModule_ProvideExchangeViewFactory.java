/*
 * Supplies the view an ExchangeModule was built with; get() reads it from the module and throws a
 * NullPointerException if it is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeModule_ProvideExchangeViewFactory implements Factory<ExchangeContract.View> {
  private final ExchangeModule module;

  public ExchangeModule_ProvideExchangeViewFactory(ExchangeModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeContract.View> create(ExchangeModule module) {
    // Wraps the module without calling it, so the view is read only when get() runs.
    return new ExchangeModule_ProvideExchangeViewFactory(module);
  }

  /** Proxies {@link ExchangeModule#provideExchangeView()}. */
  public static ExchangeContract.View proxyProvideExchangeView(ExchangeModule instance) {
    // Returns the module's view as is, null included.
    return instance.provideExchangeView();
  }
}
