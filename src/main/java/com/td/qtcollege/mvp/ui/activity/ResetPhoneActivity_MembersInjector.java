/*
 * Gives a ResetPhoneActivity its presenter by passing the stored ResetPhonePresenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method only wraps the
 * constructor. A null activity is rejected with NullPointerException, and a null provider is
 * rejected only when Java assertions are enabled.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ResetPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPhoneActivity_MembersInjector
    implements MembersInjector<ResetPhoneActivity> {
  private final Provider<ResetPhonePresenter> mPresenterProvider;

  public ResetPhoneActivity_MembersInjector(
      Provider<ResetPhonePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPhoneActivity> create(
      Provider<ResetPhonePresenter> mPresenterProvider) {
    return new ResetPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
