/*
 * Dagger members injector that sets the inherited mPresenter field of an EditInfoActivity from a
 * presenter provider. The create factory and the constructor both just hold the provider, and
 * injectMembers hands the work to the base-activity injector.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.EditInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<EditInfoPresenter> mPresenterProvider;

  public EditInfoActivity_MembersInjector(Provider<EditInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<EditInfoPresenter> mPresenterProvider) {
    return new EditInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in BaseActivity, so the shared base injector writes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
