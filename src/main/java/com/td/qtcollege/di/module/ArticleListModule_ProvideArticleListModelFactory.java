/*
 * Produces ArticleListContract.Model for Dagger by taking an ArticleListModel from the injected
 * provider and passing it through ArticleListModule.provideArticleListModel. The result is
 * null-checked on every get(), and nothing is stored between calls, so each get() asks the
 * provider again.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ArticleListContract;
import com.td.qtcollege.mvp.model.ArticleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleListModule_ProvideArticleListModelFactory
    implements Factory<ArticleListContract.Model> {
  private final ArticleListModule module;

  private final Provider<ArticleListModel> modelProvider;

  public ArticleListModule_ProvideArticleListModelFactory(
      ArticleListModule module, Provider<ArticleListModel> modelProvider) {
    assert module != null;
    // Both asserts are active only under -ea; with assertions off, null arguments are stored and
    // only fail when get() dereferences them.
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleListContract.Model get() {
    // Order matters: the provider is called first, and a null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideArticleListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleListContract.Model> create(
      ArticleListModule module, Provider<ArticleListModel> modelProvider) {
    return new ArticleListModule_ProvideArticleListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ArticleListModule#provideArticleListModel(ArticleListModel)}. */
  public static ArticleListContract.Model proxyProvideArticleListModel(
      ArticleListModule instance, ArticleListModel model) {
    // Bypasses the provider and the null check; the caller supplies the model.
    return instance.provideArticleListModel(model);
  }
}
