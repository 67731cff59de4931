/*
 * Injects the presenter into a SearchResultFindFragment. create or the constructor stores a
 * Provider of SearchResultFindPresenter. injectMembers rejects a null fragment and delegates to
 * BaseFragment_MembersInjector.injectMPresenter to set the inherited mPresenter field.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.SearchResultFindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFindFragment_MembersInjector implements MembersInjector<SearchResultFindFragment> {
  private final Provider<SearchResultFindPresenter> mPresenterProvider;

  public SearchResultFindFragment_MembersInjector(
      Provider<SearchResultFindPresenter> mPresenterProvider) {
    // The assert guards against a null provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFindFragment> create(
      Provider<SearchResultFindPresenter> mPresenterProvider) {
    return new SearchResultFindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over rather than a presenter instance, so injectMPresenter decides
    // when to obtain one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
