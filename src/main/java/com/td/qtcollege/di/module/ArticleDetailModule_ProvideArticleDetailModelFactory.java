/*
 * Builds ArticleDetailContract.Model on demand for Dagger. get() fetches an ArticleDetailModel
 * from modelProvider, hands it to ArticleDetailModule.provideArticleDetailModel and throws if the
 * result is null. The factory keeps no instance of its own, so each get() calls both again.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ArticleDetailContract;
import com.td.qtcollege.mvp.model.ArticleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvideArticleDetailModelFactory
    implements Factory<ArticleDetailContract.Model> {
  private final ArticleDetailModule module;

  private final Provider<ArticleDetailModel> modelProvider;

  public ArticleDetailModule_ProvideArticleDetailModelFactory(
      ArticleDetailModule module, Provider<ArticleDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleDetailContract.Model get() {
    // modelProvider.get() is evaluated before the module method, so a failure there means the
    // module is never called. A null return raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideArticleDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailContract.Model> create(
      ArticleDetailModule module, Provider<ArticleDetailModel> modelProvider) {
    return new ArticleDetailModule_ProvideArticleDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ArticleDetailModule#provideArticleDetailModel(ArticleDetailModel)}.
   */
  public static ArticleDetailContract.Model proxyProvideArticleDetailModel(
      ArticleDetailModule instance, ArticleDetailModel model) {
    // Takes an already built model and returns the module's result without the null check that
    // get() applies.
    return instance.provideArticleDetailModel(model);
  }
}
