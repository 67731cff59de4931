/*
 * Injects a PurchaseEditPresenter into a PurchaseEditActivity. The constructor or create stores a
 * presenter provider, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.PurchaseEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseEditActivity_MembersInjector
    implements MembersInjector<PurchaseEditActivity> {
  private final Provider<PurchaseEditPresenter> mPresenterProvider;

  public PurchaseEditActivity_MembersInjector(
      Provider<PurchaseEditPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseEditActivity> create(
      Provider<PurchaseEditPresenter> mPresenterProvider) {
    return new PurchaseEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseEditActivity instance) {
    // A null activity fails at once with a NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
