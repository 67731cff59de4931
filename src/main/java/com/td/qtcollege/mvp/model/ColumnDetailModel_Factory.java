/*
 * Dagger factory that produces ColumnDetailModel instances. get() reads the repository manager,
 * Gson and Application from their providers, constructs the model, and then passes it through the
 * members injector. create is the static way to obtain the factory, and the constructor just keeps
 * the four dependencies after checking them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnDetailModel_Factory implements Factory<ColumnDetailModel> {
    private final MembersInjector<ColumnDetailModel> columnDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ColumnDetailModel_Factory(MembersInjector<ColumnDetailModel> columnDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The asserts are active only with JVM assertions enabled. Without them a null provider
        // passes through and fails with NullPointerException the first time get() calls it.
        assert columnDetailModelMembersInjector != null;
        this.columnDetailModelMembersInjector = columnDetailModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ColumnDetailModel get() {
        // Providers are queried anew on every call, so each get() builds a separate model. Member
        // injection is applied only after the constructor has run.
        return MembersInjectors.injectMembers(columnDetailModelMembersInjector, new ColumnDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ColumnDetailModel> create(MembersInjector<ColumnDetailModel> columnDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ColumnDetailModel_Factory(columnDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
