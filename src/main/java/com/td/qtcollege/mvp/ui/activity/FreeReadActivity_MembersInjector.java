/*
 * Gives a FreeReadActivity its FreeReadPresenter by passing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and the static create factory
 * only store the provider. injectMembers throws NullPointerException for a null activity instead
 * of injecting.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.FreeReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeReadActivity_MembersInjector implements MembersInjector<FreeReadActivity> {
    private final Provider<FreeReadPresenter> mPresenterProvider;

    public FreeReadActivity_MembersInjector(Provider<FreeReadPresenter> mPresenterProvider) {
        // Checked only when assertions are enabled; in normal runs a null provider is kept
        // silently.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FreeReadActivity> create(Provider<FreeReadPresenter> mPresenterProvider) {
        return new FreeReadActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FreeReadActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
