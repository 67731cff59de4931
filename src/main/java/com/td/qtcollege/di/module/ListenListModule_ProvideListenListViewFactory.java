/*
 * Gives Dagger the ListenListContract.View held by a ListenListModule, and get() throws
 * NullPointerException when that view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenListModule_ProvideListenListViewFactory
  implements Factory<ListenListContract.View> {
  private final ListenListModule module;

  public ListenListModule_ProvideListenListViewFactory(ListenListModule module) {
    // Without assertions enabled, a null module passes here and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ListenListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideListenListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenListContract.View> create(ListenListModule module) {
    return new ListenListModule_ProvideListenListViewFactory(module);
  }

  /** Proxies {@link ListenListModule#provideListenListView()}. */
  public static ListenListContract.View proxyProvideListenListView(ListenListModule instance) {
    // Calls the module directly, so no null check applies on this path.
    return instance.provideListenListView();
  }
}
