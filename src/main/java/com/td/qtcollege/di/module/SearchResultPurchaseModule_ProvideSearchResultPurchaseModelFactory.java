/*
 * Supplies SearchResultPurchaseContract.Model to Dagger. get() pulls a SearchResultPurchaseModel
 * from modelProvider and hands it to SearchResultPurchaseModule.provideSearchResultPurchaseModel,
 * which returns the same object, so the result is the provider's instance typed as the contract.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;
import com.td.qtcollege.mvp.model.SearchResultPurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPurchaseModule_ProvideSearchResultPurchaseModelFactory implements Factory<SearchResultPurchaseContract.Model> {
  private final SearchResultPurchaseModule module;

  private final Provider<SearchResultPurchaseModel> modelProvider;

  public SearchResultPurchaseModule_ProvideSearchResultPurchaseModelFactory(
      SearchResultPurchaseModule module, Provider<SearchResultPurchaseModel> modelProvider) {
    // Checked only when assertions are enabled. Without them, a null module or provider is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultPurchaseContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again. A null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSearchResultPurchaseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPurchaseContract.Model> create(
      SearchResultPurchaseModule module, Provider<SearchResultPurchaseModel> modelProvider) {
    // Equivalent to the constructor, including its assert-only argument checks.
    return new SearchResultPurchaseModule_ProvideSearchResultPurchaseModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link SearchResultPurchaseModule#provideSearchResultPurchaseModel(SearchResultPurchaseModel)}.
   */
  public static SearchResultPurchaseContract.Model proxyProvideSearchResultPurchaseModel(
      SearchResultPurchaseModule instance, SearchResultPurchaseModel model) {
    return instance.provideSearchResultPurchaseModel(model);
  }
}
