/*
 * Supplies HelpDetailActivity with its presenter: the create factory builds an injector around a
 * presenter provider, and injectMembers rejects a null activity before handing the activity and
 * the provider to the shared BaseActivity_MembersInjector.injectMPresenter.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.HelpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailActivity_MembersInjector implements MembersInjector<HelpDetailActivity> {
  private final Provider<HelpDetailPresenter> mPresenterProvider;

  public HelpDetailActivity_MembersInjector(Provider<HelpDetailPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpDetailActivity> create(
      Provider<HelpDetailPresenter> mPresenterProvider) {
    return new HelpDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
