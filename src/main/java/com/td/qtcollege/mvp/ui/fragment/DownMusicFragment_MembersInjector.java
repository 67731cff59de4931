/*
 * Injects the presenter into a DownMusicFragment. It stores a Provider of DownMusicPresenter and,
 * for each injectMembers call, delegates to BaseFragment_MembersInjector.injectMPresenter, which
 * fills the base class's mPresenter. create is a static factory equivalent to calling the
 * constructor.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.DownMusicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownMusicFragment_MembersInjector implements MembersInjector<DownMusicFragment> {
  private final Provider<DownMusicPresenter> mPresenterProvider;

  public DownMusicFragment_MembersInjector(Provider<DownMusicPresenter> mPresenterProvider) {
    // Enforced only when assertions are enabled; a null provider otherwise surfaces later, during
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownMusicFragment> create(
      Provider<DownMusicPresenter> mPresenterProvider) {
    return new DownMusicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownMusicFragment instance) {
    // Refuses a null target with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
