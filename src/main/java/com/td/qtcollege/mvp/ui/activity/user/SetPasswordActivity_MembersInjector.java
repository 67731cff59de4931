/*
 * Supplies SetPasswordActivity with its presenter by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory for the same
 * constructor.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
    private final Provider<SetPasswordPresenter> mPresenterProvider;

    public SetPasswordActivity_MembersInjector(Provider<SetPasswordPresenter> mPresenterProvider) {
        // The assert only runs when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetPasswordActivity> create(Provider<SetPasswordPresenter> mPresenterProvider) {
        return new SetPasswordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetPasswordActivity instance) {
        // A null activity is rejected with a NullPointerException before any injection is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
