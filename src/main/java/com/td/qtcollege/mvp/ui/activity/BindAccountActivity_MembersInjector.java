/*
 * Supplies `BindAccountActivity` with its presenter. The presenter provider is stored at
 * construction, and `injectMembers` rejects a null activity, then has the base activity injector
 * set `mPresenter` from that provider.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.BindAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector implements MembersInjector<BindAccountActivity> {
  private final Provider<BindAccountPresenter> mPresenterProvider;

  public BindAccountActivity_MembersInjector(Provider<BindAccountPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindAccountActivity> create(
      Provider<BindAccountPresenter> mPresenterProvider) {
    return new BindAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindAccountActivity instance) {
    // Throws here rather than letting the base injector dereference a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
