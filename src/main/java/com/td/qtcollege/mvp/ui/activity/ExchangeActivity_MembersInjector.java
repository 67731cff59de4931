/*
 * Supplies an ExchangeActivity with its ExchangePresenter by passing the kept Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the constructor,
 * and neither one calls the provider. A null activity given to injectMembers causes a
 * NullPointerException instead of an injection.
 */
package com.td.qtcollege.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.td.qtcollege.mvp.presenter.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
    private final Provider<ExchangePresenter> mPresenterProvider;

    public ExchangeActivity_MembersInjector(Provider<ExchangePresenter> mPresenterProvider) {
        // Only evaluated when the JVM runs with assertions enabled, so in normal runs a null
        // provider is accepted here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeActivity> create(Provider<ExchangePresenter> mPresenterProvider) {
        return new ExchangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
