/*
 * Gives ColumnArticleListActivity its presenter from a Dagger Provider. create builds the
 * injector, and injectMembers checks for a null activity and then delegates to
 * BaseActivity_MembersInjector, which sets the mPresenter field.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ColumnArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnArticleListActivity_MembersInjector
    implements MembersInjector<ColumnArticleListActivity> {
  private final Provider<ColumnArticleListPresenter> mPresenterProvider;

  public ColumnArticleListActivity_MembersInjector(
      Provider<ColumnArticleListPresenter> mPresenterProvider) {
    // Has effect only when Java assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnArticleListActivity> create(
      Provider<ColumnArticleListPresenter> mPresenterProvider) {
    return new ColumnArticleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnArticleListActivity instance) {
    // A null activity fails here with an explicit message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
