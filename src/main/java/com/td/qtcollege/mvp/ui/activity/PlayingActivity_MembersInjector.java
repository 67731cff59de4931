/*
 * Gives a PlayingActivity its presenter. The Provider passed to create or to the constructor is
 * held, and each injectMembers call hands it to the base activity's presenter injection.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.PlayingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayingActivity_MembersInjector
    implements MembersInjector<PlayingActivity> {
  private final Provider<PlayingPresenter> mPresenterProvider;

  public PlayingActivity_MembersInjector(Provider<PlayingPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayingActivity> create(
      Provider<PlayingPresenter> mPresenterProvider) {
    return new PlayingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayingActivity instance) {
    // A null activity is rejected here rather than inside the base injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
