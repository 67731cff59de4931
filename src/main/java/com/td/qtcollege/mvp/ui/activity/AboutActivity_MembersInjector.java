/*
 * Supplies `AboutActivity` with its presenter. It keeps the presenter provider and, on
 * `injectMembers`, rejects a null activity, then hands the activity and provider to the base
 * activity injector, which sets `mPresenter`.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Fails fast with a clear message instead of a later null dereference inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
