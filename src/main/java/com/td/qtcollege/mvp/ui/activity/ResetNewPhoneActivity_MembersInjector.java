/*
 * Injects a ResetNewPhonePresenter into a ResetNewPhoneActivity. The constructor or create stores
 * a presenter provider, and injectMembers forwards it to
 * BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ResetNewPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetNewPhoneActivity_MembersInjector
    implements MembersInjector<ResetNewPhoneActivity> {
  private final Provider<ResetNewPhonePresenter> mPresenterProvider;

  public ResetNewPhoneActivity_MembersInjector(
      Provider<ResetNewPhonePresenter> mPresenterProvider) {
    // The assert only takes effect when assertions are enabled; otherwise a null provider is
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetNewPhoneActivity> create(
      Provider<ResetNewPhonePresenter> mPresenterProvider) {
    return new ResetNewPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetNewPhoneActivity instance) {
    // A null activity fails with a NullPointerException before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
