/*
 * Puts a DownAllPresenter into a DownAllActivity by handing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and the static create factory
 * only keep the provider and never call it. injectMembers throws NullPointerException for a null
 * activity before the provider is touched.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.DownAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownAllActivity_MembersInjector implements MembersInjector<DownAllActivity> {
    private final Provider<DownAllPresenter> mPresenterProvider;

    public DownAllActivity_MembersInjector(Provider<DownAllPresenter> mPresenterProvider) {
        // This check only runs when Java assertions are enabled; without them a null provider is
        // stored as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DownAllActivity> create(Provider<DownAllPresenter> mPresenterProvider) {
        return new DownAllActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DownAllActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
