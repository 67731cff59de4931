/*
 * Builds PlayingPresenter instances for dependency injection. get() asks each of the six providers
 * for a value on every call, constructs a new presenter from them, and returns it only after the
 * members injector has processed it. No presenter is cached here, so repeated calls give distinct
 * objects. The static create method only forwards its arguments to the constructor, so both routes
 * build an identical factory.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.td.qtcollege.mvp.contract.PlayingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 用于创建 {@link PlayingPresenter} 的工厂类
 * ================================================
 */
public final class PlayingPresenter_Factory implements Factory<PlayingPresenter> {
    /**
     * Runs after the constructor, so any members it injects are set on an object that already
     * holds its model, view and helpers.
     */
    private final MembersInjector<PlayingPresenter> playingPresenterMembersInjector;

    private final Provider<PlayingContract.Model> modelProvider;

    private final Provider<PlayingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PlayingPresenter_Factory(
            MembersInjector<PlayingPresenter> playingPresenterMembersInjector,
            Provider<PlayingContract.Model> modelProvider,
            Provider<PlayingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The null checks take effect only when Java assertions are enabled; without them a null
        // provider is kept and fails later, inside get().
        assert playingPresenterMembersInjector != null;
        this.playingPresenterMembersInjector = playingPresenterMembersInjector;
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
    public PlayingPresenter get() {
        // The provider order here must follow the PlayingPresenter constructor: model, view, error
        // handler, application, image loader, app manager. Reordering the providers would not
        // compile only where the types differ.
        return MembersInjectors.injectMembers(playingPresenterMembersInjector,
                new PlayingPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Builds the factory exactly as the constructor does, with the same seven arguments in the
     * same order.
     */
    public static Factory<PlayingPresenter> create(
            MembersInjector<PlayingPresenter> playingPresenterMembersInjector,
            Provider<PlayingContract.Model> modelProvider,
            Provider<PlayingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PlayingPresenter_Factory(playingPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
