/*
 * Supplies ColumnArticleListContract.View to Dagger by calling the module's
 * provideColumnArticleListView on each get. The view has no dependencies of its own, so the module
 * is the only state held.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnArticleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnArticleListModule_ProvideColumnArticleListViewFactory implements Factory<ColumnArticleListContract.View> {
  private final ColumnArticleListModule module;

  public ColumnArticleListModule_ProvideColumnArticleListViewFactory(ColumnArticleListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColumnArticleListContract.View get() {
    // A null view from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideColumnArticleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnArticleListContract.View> create(ColumnArticleListModule module) {
    return new ColumnArticleListModule_ProvideColumnArticleListViewFactory(module);
  }

  /** Proxies {@link ColumnArticleListModule#provideColumnArticleListView()}. */
  public static ColumnArticleListContract.View proxyProvideColumnArticleListView(ColumnArticleListModule instance) {
    // Skips the null check that get performs.
    return instance.provideColumnArticleListView();
  }
}
