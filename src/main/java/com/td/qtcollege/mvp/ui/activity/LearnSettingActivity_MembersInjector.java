/*
 * Injects LearnSettingActivity: create wraps a LearnSettingPresenter provider in a new injector,
 * and injectMembers throws NullPointerException for a null activity, otherwise delegating to
 * BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.LearnSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnSettingActivity_MembersInjector implements MembersInjector<LearnSettingActivity> {
  private final Provider<LearnSettingPresenter> mPresenterProvider;

  public LearnSettingActivity_MembersInjector(Provider<LearnSettingPresenter> mPresenterProvider) {
    // Java assert is skipped unless assertions are enabled at runtime, so a null provider can be
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnSettingActivity> create(
      Provider<LearnSettingPresenter> mPresenterProvider) {
    return new LearnSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
