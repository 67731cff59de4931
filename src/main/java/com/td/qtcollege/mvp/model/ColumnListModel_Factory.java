/*
 * Dagger factory for ColumnListModel. Each get() takes the current value of the repository
 * manager, Gson and Application providers, constructs a model, and runs the members injector on it
 * before returning. The static create method builds the factory from the four dependencies, which
 * the constructor stores after assertion checks.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnListModel_Factory implements Factory<ColumnListModel> {
    private final MembersInjector<ColumnListModel> columnListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ColumnListModel_Factory(MembersInjector<ColumnListModel> columnListModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The asserts take effect only when assertions are enabled at runtime. Otherwise a null
        // provider is kept and throws NullPointerException once get() uses it.
        assert columnListModelMembersInjector != null;
        this.columnListModelMembersInjector = columnListModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ColumnListModel get() {
        // Constructor first, member injection second, so injected fields land on a completed
        // object. No instance is reused between calls.
        return MembersInjectors.injectMembers(columnListModelMembersInjector, new ColumnListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ColumnListModel> create(MembersInjector<ColumnListModel> columnListModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ColumnListModel_Factory(columnListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
