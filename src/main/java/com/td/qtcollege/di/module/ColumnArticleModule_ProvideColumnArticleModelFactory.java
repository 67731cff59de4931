/*
 * Supplies ColumnArticleContract.Model to Dagger. Each get fetches a ColumnArticleModel from
 * modelProvider and routes it through the module's provideColumnArticleModel, which returns its
 * argument unchanged. The factory then rejects a null result.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnArticleContract;
import com.td.qtcollege.mvp.model.ColumnArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnArticleModule_ProvideColumnArticleModelFactory implements Factory<ColumnArticleContract.Model> {
  private final ColumnArticleModule module;

  /**
   * Its instance is passed straight through, so whatever it yields is what get returns.
   */
  private final Provider<ColumnArticleModel> modelProvider;

  public ColumnArticleModule_ProvideColumnArticleModelFactory(ColumnArticleModule module, Provider<ColumnArticleModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is kept and surfaces as
    // a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnArticleContract.Model get() {
    // The provider is called first, then the module, then the null check.
    return Preconditions.checkNotNull(
        module.provideColumnArticleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnArticleContract.Model> create(ColumnArticleModule module, Provider<ColumnArticleModel> modelProvider) {
    return new ColumnArticleModule_ProvideColumnArticleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnArticleModule#provideColumnArticleModel(ColumnArticleModel)}. */
  public static ColumnArticleContract.Model proxyProvideColumnArticleModel(ColumnArticleModule instance, ColumnArticleModel model) {
    // Returns the module's result with no null check.
    return instance.provideColumnArticleModel(model);
  }
}
