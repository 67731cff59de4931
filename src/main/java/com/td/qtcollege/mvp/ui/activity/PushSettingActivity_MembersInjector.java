/*
 * Injects a PushSettingPresenter into a PushSettingActivity. A provider is stored at construction
 * or through create, and injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter
 * for that activity.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.PushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivity_MembersInjector
    implements MembersInjector<PushSettingActivity> {
  private final Provider<PushSettingPresenter> mPresenterProvider;

  public PushSettingActivity_MembersInjector(
      Provider<PushSettingPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<PushSettingPresenter> mPresenterProvider) {
    return new PushSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    // A null activity throws a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
