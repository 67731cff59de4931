/*
 * Supplies `DownActivity` with its presenter. It holds the presenter provider and, on
 * `injectMembers`, rejects a null activity, then calls the base activity injector to set
 * `mPresenter`.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.DownPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownActivity_MembersInjector implements MembersInjector<DownActivity> {
  private final Provider<DownPresenter> mPresenterProvider;

  public DownActivity_MembersInjector(Provider<DownPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownActivity> create(
      Provider<DownPresenter> mPresenterProvider) {
    return new DownActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownActivity instance) {
    // Fails with an explicit message instead of a later null dereference inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
