/*
 * Injects a PurchaseRecordPresenter into a PurchaseRecordActivity. The constructor or create keeps
 * a presenter provider, and injectMembers hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the instance passed in.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.PurchaseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseRecordActivity_MembersInjector
    implements MembersInjector<PurchaseRecordActivity> {
  private final Provider<PurchaseRecordPresenter> mPresenterProvider;

  public PurchaseRecordActivity_MembersInjector(
      Provider<PurchaseRecordPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is kept without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseRecordActivity> create(
      Provider<PurchaseRecordPresenter> mPresenterProvider) {
    return new PurchaseRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseRecordActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
