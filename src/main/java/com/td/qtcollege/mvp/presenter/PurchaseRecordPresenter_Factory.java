/*
 * Builds PurchaseRecordPresenter instances for Dagger from six providers and a members injector.
 * The constructor and create only store these collaborators. Each get() pulls a fresh value from
 * every provider, passes them to the presenter's constructor and then runs the members injector on
 * the new instance.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PurchaseRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its final providers, so one factory can serve any number of get() calls.
 */
public final class PurchaseRecordPresenter_Factory implements Factory<PurchaseRecordPresenter> {
    /**
     * Runs after construction to fill any injectable fields or methods of the new presenter.
     */
    private final MembersInjector<PurchaseRecordPresenter>
            purchaseRecordPresenterMembersInjector;
    private final Provider<PurchaseRecordContract.Model> modelProvider;
    private final Provider<PurchaseRecordContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Each argument is checked against null only when Java assertions are enabled. With assertions
     * off, a null gets through here and fails later, in get().
     */
    public PurchaseRecordPresenter_Factory(
            MembersInjector<PurchaseRecordPresenter> purchaseRecordPresenterMembersInjector,
            Provider<PurchaseRecordContract.Model> modelProvider,
            Provider<PurchaseRecordContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert purchaseRecordPresenterMembersInjector != null;
        this.purchaseRecordPresenterMembersInjector = purchaseRecordPresenterMembersInjector;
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
     * Calls each provider once per call, in constructor order: model, view, error handler,
     * application, image loader, app manager. Whether two calls share objects depends on each
     * provider's scope. The injector's return value, the injected presenter, is what the caller
     * gets.
     */
    @Override
    public PurchaseRecordPresenter get() {
        return MembersInjectors.injectMembers(
                purchaseRecordPresenterMembersInjector,
                new PurchaseRecordPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor with the same seven arguments in the
     * same order.
     */
    public static Factory<PurchaseRecordPresenter> create(
            MembersInjector<PurchaseRecordPresenter> purchaseRecordPresenterMembersInjector,
            Provider<PurchaseRecordContract.Model> modelProvider,
            Provider<PurchaseRecordContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PurchaseRecordPresenter_Factory(
                purchaseRecordPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
