/*
 * Fills the inherited mPresenter field of a ColumnListActivity from a Dagger Provider. create
 * wraps the provider. injectMembers rejects a null activity with a NullPointerException, then
 * delegates the field assignment to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ColumnListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnListActivity_MembersInjector implements MembersInjector<ColumnListActivity> {
  private final Provider<ColumnListPresenter> mPresenterProvider;

  public ColumnListActivity_MembersInjector(Provider<ColumnListPresenter> mPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnListActivity> create(Provider<ColumnListPresenter> mPresenterProvider) {  
      return new ColumnListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider at injection time, so the provider's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
