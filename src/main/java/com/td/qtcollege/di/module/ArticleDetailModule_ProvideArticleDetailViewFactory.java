/*
 * Supplies the article detail view that ArticleDetailModule holds. Each get() rereads it from the
 * module and throws NullPointerException if the module returns null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ArticleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideArticleDetailViewFactory
    implements Factory<ArticleDetailContract.View> {
  private final ArticleDetailModule module;

  public ArticleDetailModule_ProvideArticleDetailViewFactory(ArticleDetailModule module) {
    // Only runs with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideArticleDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailContract.View> create(ArticleDetailModule module) {
    return new ArticleDetailModule_ProvideArticleDetailViewFactory(module);
  }

  /** Proxies {@link ArticleDetailModule#provideArticleDetailView()}. */
  public static ArticleDetailContract.View proxyProvideArticleDetailView(
      ArticleDetailModule instance) {
    // Direct module call; a null view is returned rather than rejected.
    return instance.provideArticleDetailView();
  }
}
