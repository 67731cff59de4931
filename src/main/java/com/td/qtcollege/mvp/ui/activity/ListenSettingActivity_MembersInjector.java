/*
 * Injects ListenSettingActivity: create wraps a ListenSettingPresenter provider in a new injector,
 * and injectMembers throws NullPointerException for a null activity, then passes it with the
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ListenSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenSettingActivity_MembersInjector implements MembersInjector<ListenSettingActivity> {
  private final Provider<ListenSettingPresenter> mPresenterProvider;

  public ListenSettingActivity_MembersInjector(Provider<ListenSettingPresenter> mPresenterProvider) {
    // The assert guards only when Java assertions are enabled; without them a null provider is
    // stored and not noticed here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenSettingActivity> create(
      Provider<ListenSettingPresenter> mPresenterProvider) {
    return new ListenSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
