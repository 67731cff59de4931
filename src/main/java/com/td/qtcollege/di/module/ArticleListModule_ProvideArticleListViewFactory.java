/*
 * Exposes the article list view from ArticleListModule to Dagger. Each get() calls the module
 * afresh and throws NullPointerException on a null view.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ArticleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListModule_ProvideArticleListViewFactory
    implements Factory<ArticleListContract.View> {
  private final ArticleListModule module;

  public ArticleListModule_ProvideArticleListViewFactory(ArticleListModule module) {
    // Enforced only when assertions are enabled; otherwise a null module leads to a
    // NullPointerException on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideArticleListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleListContract.View> create(ArticleListModule module) {
    return new ArticleListModule_ProvideArticleListViewFactory(module);
  }

  /** Proxies {@link ArticleListModule#provideArticleListView()}. */
  public static ArticleListContract.View proxyProvideArticleListView(ArticleListModule instance) {
    // Same module call as get() but without rejecting null.
    return instance.provideArticleListView();
  }
}
