/*
 * Hands a SiteDetailActivity its presenter: it keeps a presenter provider and passes it, with the
 * target activity, to the base activity's injector.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.SiteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailActivity_MembersInjector implements MembersInjector<SiteDetailActivity> {
    private final Provider<SiteDetailPresenter> mPresenterProvider;

    public SiteDetailActivity_MembersInjector(Provider<SiteDetailPresenter> mPresenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SiteDetailActivity> create(Provider<SiteDetailPresenter> mPresenterProvider) {
        return new SiteDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SiteDetailActivity instance) {
        // A null target fails at once with a NullPointerException instead of failing later inside
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
