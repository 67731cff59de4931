/*
 * Injects ListenActivity: create returns a new injector around a ListenPresenter provider, and
 * injectMembers rejects a null activity with NullPointerException, then passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ListenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenActivity_MembersInjector implements MembersInjector<ListenActivity> {
  private final Provider<ListenPresenter> mPresenterProvider;

  public ListenActivity_MembersInjector(Provider<ListenPresenter> mPresenterProvider) {
    // This check is active only when Java assertions are enabled; otherwise a null provider is
    // kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenActivity> create(Provider<ListenPresenter> mPresenterProvider) {
    return new ListenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
