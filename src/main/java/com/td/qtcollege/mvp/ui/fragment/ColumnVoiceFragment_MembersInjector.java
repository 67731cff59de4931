/*
 * Injects the presenter into a ColumnVoiceFragment. It keeps a Provider and, on each injectMembers
 * call, hands it to BaseFragment_MembersInjector.injectMPresenter, which fills the base class's
 * mPresenter. create is a static factory equivalent to the constructor.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.ColumnVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnVoiceFragment_MembersInjector implements MembersInjector<ColumnVoiceFragment> {
  private final Provider<ColumnVoicePresenter> mPresenterProvider;

  public ColumnVoiceFragment_MembersInjector(Provider<ColumnVoicePresenter> mPresenterProvider) {
    // Only checked with assertions enabled; otherwise a null provider is stored and fails at
    // injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColumnVoiceFragment> create(
      Provider<ColumnVoicePresenter> mPresenterProvider) {
    return new ColumnVoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColumnVoiceFragment instance) {
    // A null target throws NullPointerException before the presenter is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
