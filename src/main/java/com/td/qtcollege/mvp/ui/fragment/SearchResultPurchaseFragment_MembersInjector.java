/*
 * Injects the presenter into a SearchResultPurchaseFragment. The constructor, or the static
 * create, stores a Provider of SearchResultPurchasePresenter. injectMembers refuses a null
 * fragment with NullPointerException, then delegates to
 * BaseFragment_MembersInjector.injectMPresenter to fill the inherited mPresenter field.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.SearchResultPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPurchaseFragment_MembersInjector implements MembersInjector<SearchResultPurchaseFragment> {
  private final Provider<SearchResultPurchasePresenter> mPresenterProvider;

  public SearchResultPurchaseFragment_MembersInjector(
      Provider<SearchResultPurchasePresenter> mPresenterProvider) {
    // A null provider trips this assert only when assertions are enabled. Otherwise it is stored
    // as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultPurchaseFragment> create(
      Provider<SearchResultPurchasePresenter> mPresenterProvider) {
    return new SearchResultPurchaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultPurchaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited mPresenter field is set from the stored provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
