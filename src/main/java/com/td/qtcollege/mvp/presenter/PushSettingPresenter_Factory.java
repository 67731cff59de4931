/*
 * Builds PushSettingPresenter instances for Dagger. Six providers supply the constructor
 * arguments, and a members injector finishes each object. The constructor and create only store
 * these. All the work happens in get(), which builds a new presenter on every call.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PushSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no mutable state; every field is final and assigned once in the constructor.
 */
public final class PushSettingPresenter_Factory implements Factory<PushSettingPresenter> {
    /**
     * Applied to each freshly built presenter to complete field and method injection.
     */
    private final MembersInjector<PushSettingPresenter> pushSettingPresenterMembersInjector;
    private final Provider<PushSettingContract.Model> modelProvider;
    private final Provider<PushSettingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The assert lines check for null only when the runtime has assertions enabled. Otherwise the
     * references are stored unchecked.
     */
    public PushSettingPresenter_Factory(
            MembersInjector<PushSettingPresenter> pushSettingPresenterMembersInjector,
            Provider<PushSettingContract.Model> modelProvider,
            Provider<PushSettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert pushSettingPresenterMembersInjector != null;
        this.pushSettingPresenterMembersInjector = pushSettingPresenterMembersInjector;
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
     * A new PushSettingPresenter is created on every call, each time with one fresh get() from
     * every provider. The arguments follow the order model, view, error handler, application,
     * image loader, app manager, which has to match the presenter's constructor. The members
     * injector then runs on it before it is returned.
     */
    @Override
    public PushSettingPresenter get() {
        return MembersInjectors.injectMembers(
                pushSettingPresenterMembersInjector,
                new PushSettingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same as calling the constructor; takes the injector first, then the six providers.
     */
    public static Factory<PushSettingPresenter> create(
            MembersInjector<PushSettingPresenter> pushSettingPresenterMembersInjector,
            Provider<PushSettingContract.Model> modelProvider,
            Provider<PushSettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PushSettingPresenter_Factory(
                pushSettingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
