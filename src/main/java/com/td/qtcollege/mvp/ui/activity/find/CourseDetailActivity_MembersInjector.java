/*
 * Fills the inherited mPresenter field of a CourseDetailActivity from a Dagger Provider. create
 * wraps the provider. injectMembers throws a NullPointerException for a null activity, then lets
 * BaseActivity_MembersInjector.injectMPresenter assign the presenter.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled, so a null provider is otherwise stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(Provider<CourseDetailPresenter> mPresenterProvider) {  
      return new CourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is pulled from the provider on each injection, so sharing depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
