/*
 * Builds ResetNewPhonePresenter instances for dependency injection. The constructor keeps a
 * members injector plus one provider for each presenter constructor argument. get() asks each
 * provider for a value, constructs a new presenter with those values in constructor order, then
 * runs the members injector over it before returning it. create is a static shortcut to the
 * constructor, with the same argument order.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetNewPhonePresenter_Factory implements Factory<ResetNewPhonePresenter> {

    /**
     * This runs over each presenter after construction, so any injected members are set after the
     * constructor has already stored its arguments.
     */
    private final MembersInjector<ResetNewPhonePresenter> resetNewPhonePresenterMembersInjector;
    private final Provider<ResetNewPhoneContract.Model> modelProvider;
    private final Provider<ResetNewPhoneContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ResetNewPhonePresenter_Factory(
            MembersInjector<ResetNewPhonePresenter> resetNewPhonePresenterMembersInjector,
            Provider<ResetNewPhoneContract.Model> modelProvider,
            Provider<ResetNewPhoneContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled. With
        // assertions off, a null provider is stored and fails with a NullPointerException on the
        // first get().
        assert resetNewPhonePresenterMembersInjector != null;
        this.resetNewPhonePresenterMembersInjector = resetNewPhonePresenterMembersInjector;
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
    public ResetNewPhonePresenter get() {
        // A new presenter is built on every call, and each provider is asked once per call, so the
        // providers decide whether arguments are shared between presenters. injectMembers returns
        // the same instance it was given, after the injector has run.
        return MembersInjectors.injectMembers(
                resetNewPhonePresenterMembersInjector,
                new ResetNewPhonePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * This returns the new factory typed as Factory, so callers see only get(). Its arguments must
     * be in the same order as the constructor's.
     */
    public static Factory<ResetNewPhonePresenter> create(
            MembersInjector<ResetNewPhonePresenter> resetNewPhonePresenterMembersInjector,
            Provider<ResetNewPhoneContract.Model> modelProvider,
            Provider<ResetNewPhoneContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ResetNewPhonePresenter_Factory(
                resetNewPhonePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
