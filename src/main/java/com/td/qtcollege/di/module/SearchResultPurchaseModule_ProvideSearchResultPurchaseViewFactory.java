/*
 * Supplies the SearchResultPurchaseContract.View stored in SearchResultPurchaseModule. get()
 * null-checks it, and the static proxy returns it unchecked.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultPurchaseModule_ProvideSearchResultPurchaseViewFactory implements Factory<SearchResultPurchaseContract.View> {
  private final SearchResultPurchaseModule module;

  public SearchResultPurchaseModule_ProvideSearchResultPurchaseViewFactory(
      SearchResultPurchaseModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is stored and fails in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchResultPurchaseContract.View get() {
    // The module returns the view passed to its constructor, so a module built with null makes
    // this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchResultPurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPurchaseContract.View> create(
      SearchResultPurchaseModule module) {
    return new SearchResultPurchaseModule_ProvideSearchResultPurchaseViewFactory(module);
  }

  /**
   * Proxies {@link SearchResultPurchaseModule#provideSearchResultPurchaseView()}.
   */
  public static SearchResultPurchaseContract.View proxyProvideSearchResultPurchaseView(
      SearchResultPurchaseModule instance) {
    // Returns whatever the module holds, including null.
    return instance.provideSearchResultPurchaseView();
  }
}
