/*
 * Supplies `ColumnDetailActivity` with its presenter. `create` and the constructor store the
 * presenter provider, and `injectMembers` rejects a null activity, then passes it and the provider
 * to the base activity injector, which sets `mPresenter`.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ColumnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDetailActivity_MembersInjector implements MembersInjector<ColumnDetailActivity> {
  private final Provider<ColumnDetailPresenter> mPresenterProvider;

  public ColumnDetailActivity_MembersInjector(Provider<ColumnDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnDetailActivity> create(
      Provider<ColumnDetailPresenter> mPresenterProvider) {
    return new ColumnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnDetailActivity instance) {
    // A null activity is refused with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
