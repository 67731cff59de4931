/*
 * Injects the presenter into a ColumnArticleFragment. It holds a Provider and, on each
 * injectMembers call, passes it to BaseFragment_MembersInjector.injectMPresenter for the base
 * class's mPresenter field. create is a static factory with the same effect as the constructor.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.ColumnArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnArticleFragment_MembersInjector implements MembersInjector<ColumnArticleFragment> {
  private final Provider<ColumnArticlePresenter> mPresenterProvider;

  public ColumnArticleFragment_MembersInjector(Provider<ColumnArticlePresenter> mPresenterProvider) {
    // The check runs only when assertions are enabled. Otherwise a null provider is accepted and
    // fails later, during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnArticleFragment> create(
      Provider<ColumnArticlePresenter> mPresenterProvider) {
    return new ColumnArticleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnArticleFragment instance) {
    // A null target is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
