/*
 * Gives a MyCommentListActivity its presenter. The Provider passed to create or to the constructor
 * is held, and every injectMembers call passes it on to the base activity's presenter injection,
 * which sets the field.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.MyCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentListActivity_MembersInjector
    implements MembersInjector<MyCommentListActivity> {
  private final Provider<MyCommentListPresenter> mPresenterProvider;

  public MyCommentListActivity_MembersInjector(Provider<MyCommentListPresenter> mPresenterProvider) {
    // The check on the provider runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentListActivity> create(
      Provider<MyCommentListPresenter> mPresenterProvider) {
    return new MyCommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentListActivity instance) {
    // A null activity fails here, before the base injection is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
