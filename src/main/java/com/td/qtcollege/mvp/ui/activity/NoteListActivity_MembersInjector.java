/*
 * Gives a NoteListActivity its presenter. The Provider passed to create or to the constructor is
 * held, and each injectMembers call passes it to the base activity's presenter injection.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.NoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListActivity_MembersInjector
    implements MembersInjector<NoteListActivity> {
  private final Provider<NoteListPresenter> mPresenterProvider;

  public NoteListActivity_MembersInjector(Provider<NoteListPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteListActivity> create(
      Provider<NoteListPresenter> mPresenterProvider) {
    return new NoteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteListActivity instance) {
    // A null activity fails here, before the base injection is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
