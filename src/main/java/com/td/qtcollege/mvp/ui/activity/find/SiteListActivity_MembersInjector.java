/*
 * Hands a SiteListActivity its presenter: it keeps a presenter provider and gives it to the base
 * activity's injector.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.SiteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteListActivity_MembersInjector implements MembersInjector<SiteListActivity> {
    private final Provider<SiteListPresenter> mPresenterProvider;

    public SiteListActivity_MembersInjector(Provider<SiteListPresenter> mPresenterProvider) {
        // Enforced only when assertions are enabled at run time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SiteListActivity> create(Provider<SiteListPresenter> mPresenterProvider) {
        return new SiteListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SiteListActivity instance) {
        // Rejects a null target with a NullPointerException; otherwise the base injector sets the
        // presenter field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
