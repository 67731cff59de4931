/*
 * Gives Dagger the account-binding view held by BindAccountModule. Each get() rereads it and
 * throws NullPointerException when it is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.BindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAccountModule_ProvideBindAccountViewFactory
    implements Factory<BindAccountContract.View> {
  private final BindAccountModule module;

  public BindAccountModule_ProvideBindAccountViewFactory(BindAccountModule module) {
    // Evaluated only when assertions are on; otherwise a null module fails later, on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BindAccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBindAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountContract.View> create(BindAccountModule module) {
    return new BindAccountModule_ProvideBindAccountViewFactory(module);
  }

  /** Proxies {@link BindAccountModule#provideBindAccountView()}. */
  public static BindAccountContract.View proxyProvideBindAccountView(BindAccountModule instance) {
    // Returns the module's view without the null check get() performs.
    return instance.provideBindAccountView();
  }
}
