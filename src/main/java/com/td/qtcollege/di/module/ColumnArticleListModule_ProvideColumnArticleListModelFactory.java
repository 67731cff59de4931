/*
 * Supplies ColumnArticleListContract.Model to Dagger. get pulls a ColumnArticleListModel from
 * modelProvider and passes it to the module's provideColumnArticleListModel. A null result is
 * turned into a NullPointerException instead of being injected.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnArticleListContract;
import com.td.qtcollege.mvp.model.ColumnArticleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnArticleListModule_ProvideColumnArticleListModelFactory implements Factory<ColumnArticleListContract.Model> {
  private final ColumnArticleListModule module;

  /**
   * Queried on every get call, before the module method runs.
   */
  private final Provider<ColumnArticleListModel> modelProvider;

  public ColumnArticleListModule_ProvideColumnArticleListModelFactory(ColumnArticleListModule module, Provider<ColumnArticleListModel> modelProvider) {
    // Java asserts only run when assertions are enabled; without them a null module is stored and
    // the first get throws NullPointerException.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnArticleListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideColumnArticleListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnArticleListContract.Model> create(ColumnArticleListModule module, Provider<ColumnArticleListModel> modelProvider) {
    return new ColumnArticleListModule_ProvideColumnArticleListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnArticleListModule#provideColumnArticleListModel(ColumnArticleListModel)}. */
  public static ColumnArticleListContract.Model proxyProvideColumnArticleListModel(ColumnArticleListModule instance, ColumnArticleListModel model) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideColumnArticleListModel(model);
  }
}
