/*
 * Produces RegisterPresenter objects for Dagger. The factory stores a members injector and six
 * providers, and get() combines them: it builds the presenter from the providers' values and then
 * injects its members. No other state is kept.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.RegisterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable after construction, so calling get() repeatedly is the only way its output varies.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    /**
     * Finishes injection of fields and methods on each new RegisterPresenter.
     */
    private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
    private final Provider<RegisterContract.Model> modelProvider;
    private final Provider<RegisterContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Asserts guard against null providers only when assertions are switched on; otherwise nothing
     * is checked here.
     */
    public RegisterPresenter_Factory(
            MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
            Provider<RegisterContract.Model> modelProvider,
            Provider<RegisterContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert registerPresenterMembersInjector != null;
        this.registerPresenterMembersInjector = registerPresenterMembersInjector;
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

    /**
     * Each call takes one fresh value from every provider, in the same order as the presenter's
     * constructor parameters: model, view, error handler, application, image loader, app manager.
     * It builds a new presenter, runs the members injector on it and returns the injector's
     * result.
     */
    @Override
    public RegisterPresenter get() {
        return MembersInjectors.injectMembers(
                registerPresenterMembersInjector,
                new RegisterPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to the public constructor with the same arguments in the same order.
     */
    public static Factory<RegisterPresenter> create(
            MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
            Provider<RegisterContract.Model> modelProvider,
            Provider<RegisterContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RegisterPresenter_Factory(
                registerPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
