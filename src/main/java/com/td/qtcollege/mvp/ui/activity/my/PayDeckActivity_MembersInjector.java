/*
 * Injects a PayDeckActivity by handing its presenter provider to the shared base-activity
 * injector. The provider is stored once through create or the constructor, and injectMembers can
 * then run for each activity instance, refusing a null one.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.PayDeckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDeckActivity_MembersInjector implements MembersInjector<PayDeckActivity> {
  private final Provider<PayDeckPresenter> mPresenterProvider;

  public PayDeckActivity_MembersInjector(Provider<PayDeckPresenter> mPresenterProvider) {
    // This is checked only when Java assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDeckActivity> create(
      Provider<PayDeckPresenter> mPresenterProvider) {
    return new PayDeckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDeckActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
