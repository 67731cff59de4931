/*
 * Injects ListenListActivity: create builds a new injector around a ListenListPresenter provider,
 * and injectMembers throws NullPointerException for a null activity before delegating to
 * BaseActivity_MembersInjector.injectMPresenter with the provider.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ListenListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenListActivity_MembersInjector implements MembersInjector<ListenListActivity> {
  private final Provider<ListenListPresenter> mPresenterProvider;

  public ListenListActivity_MembersInjector(Provider<ListenListPresenter> mPresenterProvider) {
    // Without runtime assertions enabled this line checks nothing, and a null provider is stored
    // as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenListActivity> create(
      Provider<ListenListPresenter> mPresenterProvider) {
    return new ListenListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
