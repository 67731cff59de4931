/*
 * Injects the presenter into a PurchaseFragment. The constructor, or create, stores a Provider.
 * injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the base class's mPresenter field.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchasePresenter> mPresenterProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchasePresenter> mPresenterProvider) {
    // The assert catches a null provider only when assertions are enabled. Otherwise the null is
    // stored and surfaces later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchasePresenter> mPresenterProvider) {
    return new PurchaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // Injecting into null fails immediately with NullPointerException rather than inside
    // injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
