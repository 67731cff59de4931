/*
 * Dagger members injector for LearnRecordActivity; it keeps a provider of the presenter and hands
 * it, together with the target activity, to the base-activity injector, which fills the presenter
 * field.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.LearnRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnRecordActivity_MembersInjector implements MembersInjector<LearnRecordActivity> {
  private final Provider<LearnRecordPresenter> mPresenterProvider;

  public LearnRecordActivity_MembersInjector(Provider<LearnRecordPresenter> mPresenterProvider) {
    // Rejects a null provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnRecordActivity> create(
      Provider<LearnRecordPresenter> mPresenterProvider) {
    return new LearnRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnRecordActivity instance) {
    // A null activity fails at once, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
