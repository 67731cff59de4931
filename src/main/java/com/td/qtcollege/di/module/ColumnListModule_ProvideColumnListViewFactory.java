/*
 * Supplies ColumnListContract.View to Dagger: get returns the view held by the ColumnListModule,
 * rejecting null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnListModule_ProvideColumnListViewFactory implements Factory<ColumnListContract.View> {
  private final ColumnListModule module;

  public ColumnListModule_ProvideColumnListViewFactory(ColumnListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColumnListContract.View get() {
    // A null view raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideColumnListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnListContract.View> create(ColumnListModule module) {
    return new ColumnListModule_ProvideColumnListViewFactory(module);
  }

  /** Proxies {@link ColumnListModule#provideColumnListView()}. */
  public static ColumnListContract.View proxyProvideColumnListView(ColumnListModule instance) {
    // Returns the module's view directly, so null is not rejected.
    return instance.provideColumnListView();
  }
}
