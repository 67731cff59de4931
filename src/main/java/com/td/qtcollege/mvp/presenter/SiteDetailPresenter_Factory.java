/*
 * Builds a SiteDetailPresenter for Dagger injection. It keeps one Provider per constructor
 * argument plus a members injector. Each get() call pulls fresh values from every provider,
 * constructs a new presenter, then runs member injection on it. create is a static shortcut to the
 * constructor. get itself never reuses an instance.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.SiteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiteDetailPresenter_Factory implements Factory<SiteDetailPresenter> {
    /**
     * Applied after construction to fill any injected fields or methods of the presenter.
     */
    private final MembersInjector<SiteDetailPresenter> siteDetailPresenterMembersInjector;

    private final Provider<SiteDetailContract.Model> modelProvider;

    private final Provider<SiteDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SiteDetailPresenter_Factory(
            MembersInjector<SiteDetailPresenter> siteDetailPresenterMembersInjector,
            Provider<SiteDetailContract.Model> modelProvider,
            Provider<SiteDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored as is and fails later, when get() calls it.
        assert siteDetailPresenterMembersInjector != null;
        this.siteDetailPresenterMembersInjector = siteDetailPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SiteDetailPresenter get() {
        // Provider values are read in the order of the presenter constructor's arguments: model,
        // view, error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(
                siteDetailPresenterMembersInjector,
                new SiteDetailPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor and returns the result as the Factory interface.
     */
    public static Factory<SiteDetailPresenter> create(
            MembersInjector<SiteDetailPresenter> siteDetailPresenterMembersInjector,
            Provider<SiteDetailContract.Model> modelProvider,
            Provider<SiteDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SiteDetailPresenter_Factory(
                siteDetailPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
