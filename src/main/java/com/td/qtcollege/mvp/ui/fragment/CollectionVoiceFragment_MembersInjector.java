/*
 * Dagger members injector that fills the fragment's mPresenter from a Provider. It hands the work
 * to BaseFragment's injector, so injection goes through the base class. The constructor and create
 * only keep the provider for later calls to injectMembers.
 */
package com.td.qtcollege.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.td.qtcollege.mvp.presenter.CollectionVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionVoiceFragment_MembersInjector implements MembersInjector<CollectionVoiceFragment> {
  private final Provider<CollectionVoicePresenter> mPresenterProvider;

  public CollectionVoiceFragment_MembersInjector(
      Provider<CollectionVoicePresenter> mPresenterProvider) {
    // Without JVM assertions enabled this check is skipped and a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionVoiceFragment> create(
      Provider<CollectionVoicePresenter> mPresenterProvider) {
    return new CollectionVoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionVoiceFragment instance) {
    // A null fragment throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
