/*
 * Dagger members injector that fills the inherited mPresenter field of a CouponListActivity from a
 * presenter provider. It delegates the actual field write to the base-activity injector, so only
 * the provider it holds is specific to this screen.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
    private final Provider<CouponListPresenter> mPresenterProvider;

    public CouponListActivity_MembersInjector(Provider<CouponListPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CouponListActivity> create(
            Provider<CouponListPresenter> mPresenterProvider) {
        return new CouponListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CouponListActivity instance) {
        // A null target is rejected right away, before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field write goes through the base-activity injector because mPresenter is declared
        // in BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
