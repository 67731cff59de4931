/*
 * Produces ListenSettingModel for injection: the constructor saves the members injector and the
 * three providers, get() builds a model from the providers' current values and then injects its
 * members, and create() is a static route to the same constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenSettingModel_Factory implements Factory<ListenSettingModel> {
    private final MembersInjector<ListenSettingModel> listenSettingModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ListenSettingModel_Factory(
            MembersInjector<ListenSettingModel> listenSettingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled; in normal runs a null provider is accepted
        // here and raises a NullPointerException at the first get().
        assert listenSettingModelMembersInjector != null;
        this.listenSettingModelMembersInjector = listenSettingModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenSettingModel get() {
        // Every get() constructs a new ListenSettingModel; the factory keeps no instance between
        // calls, and the providers are queried again each time.
        return MembersInjectors.injectMembers(
                listenSettingModelMembersInjector,
                new ListenSettingModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Equivalent to calling the constructor; the static form hands callers a result typed as
     * Factory.
     */
    public static Factory<ListenSettingModel> create(
            MembersInjector<ListenSettingModel> listenSettingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ListenSettingModel_Factory(
                listenSettingModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
