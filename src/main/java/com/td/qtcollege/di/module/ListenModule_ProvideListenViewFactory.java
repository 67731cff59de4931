/*
 * Returns the ListenContract.View stored in a ListenModule each time Dagger calls get(), and
 * rejects null with a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenModule_ProvideListenViewFactory
  implements Factory<ListenContract.View> {
  private final ListenModule module;

  public ListenModule_ProvideListenViewFactory(ListenModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ListenContract.View get() {
    return Preconditions.checkNotNull(
        module.provideListenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenContract.View> create(ListenModule module) {
    // Gives the same result as calling the constructor directly.
    return new ListenModule_ProvideListenViewFactory(module);
  }

  /** Proxies {@link ListenModule#provideListenView()}. */
  public static ListenContract.View proxyProvideListenView(ListenModule instance) {
    // Returns the module's view without the null check, so null can come back here.
    return instance.provideListenView();
  }
}
