/*
 * Supplies ColumnDetailContract.View to Dagger by returning the module's stored view on each get,
 * after a null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnDetailModule_ProvideColumnDetailViewFactory implements Factory<ColumnDetailContract.View> {
  private final ColumnDetailModule module;

  public ColumnDetailModule_ProvideColumnDetailViewFactory(ColumnDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColumnDetailContract.View get() {
    // A null view throws NullPointerException with the message below instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideColumnDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDetailContract.View> create(ColumnDetailModule module) {
    return new ColumnDetailModule_ProvideColumnDetailViewFactory(module);
  }

  /** Proxies {@link ColumnDetailModule#provideColumnDetailView()}. */
  public static ColumnDetailContract.View proxyProvideColumnDetailView(ColumnDetailModule instance) {
    // Gives the same result as get, without the null check.
    return instance.provideColumnDetailView();
  }
}
