/*
 * Supplies a HelpActivity with its HelpPresenter by passing the kept Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only store the
 * provider without calling it. Calling injectMembers with a null activity throws
 * NullPointerException.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
    private final Provider<HelpPresenter> mPresenterProvider;

    public HelpActivity_MembersInjector(Provider<HelpPresenter> mPresenterProvider) {
        // Evaluated only with assertions enabled; otherwise a null provider is accepted unchecked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> mPresenterProvider) {
        return new HelpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HelpActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
