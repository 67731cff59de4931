/*
 * Supplies QuickControlsPresenter objects to Dagger. Six stored providers feed the presenter
 * constructor, and a stored members injector completes the new object. create and the constructor
 * only record these dependencies, and get() does the building, once per call.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.QuickControlsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is final, so an instance can be reused for any number of get() calls.
 */
public final class QuickControlsPresenter_Factory implements Factory<QuickControlsPresenter> {
    /**
     * Performs member injection on each presenter after its constructor returns.
     */
    private final MembersInjector<QuickControlsPresenter> quickControlsPresenterMembersInjector;
    private final Provider<QuickControlsContract.Model> modelProvider;
    private final Provider<QuickControlsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Null checks here are asserts, so they run only with assertions enabled. Without them, the
     * providers are stored as given.
     */
    public QuickControlsPresenter_Factory(
            MembersInjector<QuickControlsPresenter> quickControlsPresenterMembersInjector,
            Provider<QuickControlsContract.Model> modelProvider,
            Provider<QuickControlsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert quickControlsPresenterMembersInjector != null;
        this.quickControlsPresenterMembersInjector = quickControlsPresenterMembersInjector;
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
     * Asks each provider for a value every time, so one presenter is built per call. The arguments
     * go in the order model, view, error handler, application, image loader, app manager, matching
     * the presenter constructor. The members injector then runs on the presenter, and its result
     * is returned.
     */
    @Override
    public QuickControlsPresenter get() {
        return MembersInjectors.injectMembers(
                quickControlsPresenterMembersInjector,
                new QuickControlsPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static shortcut that just forwards its seven arguments, in order, to the constructor.
     */
    public static Factory<QuickControlsPresenter> create(
            MembersInjector<QuickControlsPresenter> quickControlsPresenterMembersInjector,
            Provider<QuickControlsContract.Model> modelProvider,
            Provider<QuickControlsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new QuickControlsPresenter_Factory(
                quickControlsPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
