/*
 * Builds ResetPhonePresenter instances for dependency injection. The constructor stores a members
 * injector and one provider per presenter constructor argument. get() asks each provider for a
 * value in constructor order, builds a fresh presenter and runs the members injector over it
 * before returning it. create is a static shortcut to the constructor, with the same argument
 * order.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.ResetPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPhonePresenter_Factory implements Factory<ResetPhonePresenter> {

    /**
     * Applied to every presenter after construction, so member injection happens after the
     * constructor has set the fields.
     */
    private final MembersInjector<ResetPhonePresenter> resetPhonePresenterMembersInjector;
    private final Provider<ResetPhoneContract.Model> modelProvider;
    private final Provider<ResetPhoneContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ResetPhonePresenter_Factory(
            MembersInjector<ResetPhonePresenter> resetPhonePresenterMembersInjector,
            Provider<ResetPhoneContract.Model> modelProvider,
            Provider<ResetPhoneContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These checks run only with assertions enabled. Without them, a null provider is accepted
        // here and only fails on the first get().
        assert resetPhonePresenterMembersInjector != null;
        this.resetPhonePresenterMembersInjector = resetPhonePresenterMembersInjector;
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
    public ResetPhonePresenter get() {
        // Every call constructs a new presenter and calls each provider once, so sharing of
        // dependencies depends on the providers. injectMembers returns the instance it was handed,
        // once the injector has run.
        return MembersInjectors.injectMembers(
                resetPhonePresenterMembersInjector,
                new ResetPhonePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * This returns the factory as a plain Factory, so callers only reach get(). The arguments are
     * passed to the constructor in the same order.
     */
    public static Factory<ResetPhonePresenter> create(
            MembersInjector<ResetPhonePresenter> resetPhonePresenterMembersInjector,
            Provider<ResetPhoneContract.Model> modelProvider,
            Provider<ResetPhoneContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ResetPhonePresenter_Factory(
                resetPhonePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
