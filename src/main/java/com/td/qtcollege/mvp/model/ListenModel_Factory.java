/*
 * Supplies ListenModel instances: it holds a members injector plus providers for the repository
 * manager, Gson and Application, and get() combines them into a freshly constructed model whose
 * members are then injected. The static create() forwards its four arguments to the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenModel_Factory implements Factory<ListenModel> {
    private final MembersInjector<ListenModel> listenModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ListenModel_Factory(
            MembersInjector<ListenModel> listenModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These null checks rely on Java assertions, which are skipped unless enabled at run time;
        // a null provider then surfaces only when get() dereferences it.
        assert listenModelMembersInjector != null;
        this.listenModelMembersInjector = listenModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenModel get() {
        // Providers are read left to right in ListenModel's constructor order, and member
        // injection happens only after the constructor returns, so injected members are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(
                listenModelMembersInjector,
                new ListenModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ListenModel> create(
            MembersInjector<ListenModel> listenModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ListenModel_Factory(
                listenModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
