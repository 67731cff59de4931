/*
 * Supplies ColumnArticleContract.View to Dagger. Each get returns the view stored in the
 * ColumnArticleModule, after checking that it is not null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnArticleModule_ProvideColumnArticleViewFactory implements Factory<ColumnArticleContract.View> {
  private final ColumnArticleModule module;

  public ColumnArticleModule_ProvideColumnArticleViewFactory(ColumnArticleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColumnArticleContract.View get() {
    // A module built with a null view fails here with NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideColumnArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnArticleContract.View> create(ColumnArticleModule module) {
    return new ColumnArticleModule_ProvideColumnArticleViewFactory(module);
  }

  /** Proxies {@link ColumnArticleModule#provideColumnArticleView()}. */
  public static ColumnArticleContract.View proxyProvideColumnArticleView(ColumnArticleModule instance) {
    // Same call as get, but a null view passes through unchecked.
    return instance.provideColumnArticleView();
  }
}
