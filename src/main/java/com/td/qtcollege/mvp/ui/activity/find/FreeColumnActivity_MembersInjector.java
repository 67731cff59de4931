/*
 * Dagger members injector that sets the presenter on a FreeColumnActivity. It keeps a presenter
 * provider, and injectMembers rejects a null activity and hands the mPresenter assignment to the
 * base activity injector.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.FreeColumnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeColumnActivity_MembersInjector implements MembersInjector<FreeColumnActivity> {
  private final Provider<FreeColumnPresenter> mPresenterProvider;

  public FreeColumnActivity_MembersInjector(Provider<FreeColumnPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeColumnActivity> create(
      Provider<FreeColumnPresenter> mPresenterProvider) {
    return new FreeColumnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeColumnActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
