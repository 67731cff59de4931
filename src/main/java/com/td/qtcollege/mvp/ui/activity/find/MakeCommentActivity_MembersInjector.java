/*
 * Dagger members injector for MakeCommentActivity. It stores a presenter provider, and
 * injectMembers throws NullPointerException for a null activity, then passes the activity and
 * provider to the base activity injector, which sets mPresenter.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.MakeCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCommentActivity_MembersInjector implements MembersInjector<MakeCommentActivity> {
  private final Provider<MakeCommentPresenter> mPresenterProvider;

  public MakeCommentActivity_MembersInjector(Provider<MakeCommentPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeCommentActivity> create(
      Provider<MakeCommentPresenter> mPresenterProvider) {
    return new MakeCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
