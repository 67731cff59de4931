/*
 * Injects a NewPasswordActivity by passing its presenter provider to the shared base-activity
 * injector. That activity's confirm button calls mPresenter.postData, so injection must precede
 * user input.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.NewPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<NewPasswordPresenter> mPresenterProvider;

  public NewPasswordActivity_MembersInjector(Provider<NewPasswordPresenter> mPresenterProvider) {
    // This is checked only when Java assertions are enabled, so without them a null provider is
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<NewPasswordPresenter> mPresenterProvider) {
    return new NewPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // A null activity is rejected before injection begins.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
