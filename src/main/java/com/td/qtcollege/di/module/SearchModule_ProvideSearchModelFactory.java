/*
 * Supplies SearchContract.Model to Dagger by taking a SearchModel from modelProvider and passing
 * it to the module's provideSearchModel method.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchContract;
import com.td.qtcollege.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise a null module or provider is kept and
    // fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Each call fetches from modelProvider again. A null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SearchModule#provideSearchModel(SearchModel)}.
   */
  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    // Skips the null check that get() performs.
    return instance.provideSearchModel(model);
  }
}
