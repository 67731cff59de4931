/*
 * Supplies the SearchResultFindContract.View held by SearchResultFindModule. get() null-checks it,
 * and the static proxy returns it unchecked.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchResultFindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultFindModule_ProvideSearchResultFindViewFactory implements Factory<SearchResultFindContract.View> {
  private final SearchResultFindModule module;

  public SearchResultFindModule_ProvideSearchResultFindViewFactory(SearchResultFindModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchResultFindContract.View get() {
    // The module returns the view passed to its constructor, so a module built with null makes
    // this throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideSearchResultFindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultFindContract.View> create(SearchResultFindModule module) {
    return new SearchResultFindModule_ProvideSearchResultFindViewFactory(module);
  }

  /**
   * Proxies {@link SearchResultFindModule#provideSearchResultFindView()}.
   */
  public static SearchResultFindContract.View proxyProvideSearchResultFindView(
      SearchResultFindModule instance) {
    // Returns whatever the module holds, including null.
    return instance.provideSearchResultFindView();
  }
}
