/*
 * Dagger members injector that sets the fragment's mPresenter from a Provider. It passes the work
 * to BaseFragment's injector, so the field is filled through the base class. create and the
 * constructor only store the provider, and injectMembers does the injection.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.CollectionPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPageFragment_MembersInjector implements MembersInjector<CollectionPageFragment> {
  private final Provider<CollectionPagePresenter> mPresenterProvider;

  public CollectionPageFragment_MembersInjector(
      Provider<CollectionPagePresenter> mPresenterProvider) {
    // The assert checks only when JVM assertions are on; otherwise a null provider is stored as it
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionPageFragment> create(
      Provider<CollectionPagePresenter> mPresenterProvider) {
    return new CollectionPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionPageFragment instance) {
    // A null fragment fails here with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
