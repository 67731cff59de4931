/*
 * Fills WriteNoteActivity's presenter field from a Dagger Provider. injectMembers refuses a null
 * activity and hands the provider to BaseActivity_MembersInjector.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.WriteNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteNoteActivity_MembersInjector implements MembersInjector<WriteNoteActivity> {
  private final Provider<WriteNotePresenter> mPresenterProvider;

  public WriteNoteActivity_MembersInjector(Provider<WriteNotePresenter> mPresenterProvider) {
    // The check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteNoteActivity> create(
      Provider<WriteNotePresenter> mPresenterProvider) {
    return new WriteNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteNoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the field is delegated to the base activity's injector, where mPresenter is
    // declared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
