/*
 * Injects the presenter into a QuickControlsFragment. It stores a Provider of
 * QuickControlsPresenter and, in injectMembers, delegates to
 * BaseFragment_MembersInjector.injectMPresenter to fill the inherited mPresenter field.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.QuickControlsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickControlsFragment_MembersInjector implements MembersInjector<QuickControlsFragment> {
  private final Provider<QuickControlsPresenter> mPresenterProvider;

  public QuickControlsFragment_MembersInjector(Provider<QuickControlsPresenter> mPresenterProvider) {
    // A null provider is caught only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickControlsFragment> create(
      Provider<QuickControlsPresenter> mPresenterProvider) {
    return new QuickControlsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickControlsFragment instance) {
    // A null fragment is rejected with NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
