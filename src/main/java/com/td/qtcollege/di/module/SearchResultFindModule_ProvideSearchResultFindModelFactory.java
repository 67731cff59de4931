/*
 * Supplies SearchResultFindContract.Model to Dagger. get() pulls a SearchResultFindModel from
 * modelProvider and passes it through SearchResultFindModule.provideSearchResultFindModel, which
 * returns the same object. The injected Model is therefore whatever the provider produced.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchResultFindContract;
import com.td.qtcollege.mvp.model.SearchResultFindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFindModule_ProvideSearchResultFindModelFactory implements Factory<SearchResultFindContract.Model> {
  private final SearchResultFindModule module;

  private final Provider<SearchResultFindModel> modelProvider;

  public SearchResultFindModule_ProvideSearchResultFindModelFactory(SearchResultFindModule module,
      Provider<SearchResultFindModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise a null module or provider is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultFindContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. A null result throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSearchResultFindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultFindContract.Model> create(SearchResultFindModule module,
      Provider<SearchResultFindModel> modelProvider) {
    return new SearchResultFindModule_ProvideSearchResultFindModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SearchResultFindModule#provideSearchResultFindModel(SearchResultFindModel)}.
   */
  public static SearchResultFindContract.Model proxyProvideSearchResultFindModel(
      SearchResultFindModule instance, SearchResultFindModel model) {
    // Calls the module without the null check, so a null model passes straight through.
    return instance.provideSearchResultFindModel(model);
  }
}
