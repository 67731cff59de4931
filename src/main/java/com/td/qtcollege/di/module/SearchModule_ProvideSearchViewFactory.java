/*
 * Supplies SearchContract.View from the module's provideSearchView method. It is null-checked in
 * get() and unchecked in the static proxy.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    // With assertions disabled, a null module is stored here and the failure shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchModule module) {
    // Equivalent to calling the constructor directly.
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  /**
   * Proxies {@link SearchModule#provideSearchView()}.
   */
  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return instance.provideSearchView();
  }
}
