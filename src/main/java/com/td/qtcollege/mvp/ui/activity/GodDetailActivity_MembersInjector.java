/*
 * Injects a GodDetailPresenter into a GodDetailActivity by handing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and the static create factory
 * only keep the provider and never call it. injectMembers refuses a null activity with a
 * NullPointerException.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.GodDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GodDetailActivity_MembersInjector implements MembersInjector<GodDetailActivity> {
    private final Provider<GodDetailPresenter> mPresenterProvider;

    public GodDetailActivity_MembersInjector(Provider<GodDetailPresenter> mPresenterProvider) {
        // This runs only when assertions are enabled, so without them a null provider is stored as
        // is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GodDetailActivity> create(Provider<GodDetailPresenter> mPresenterProvider) {
        return new GodDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GodDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
