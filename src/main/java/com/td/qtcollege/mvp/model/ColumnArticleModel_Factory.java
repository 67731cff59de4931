/*
 * Dagger factory that builds ColumnArticleModel. On each get() call it pulls one value from each
 * of the three providers, calls the constructor with them, and then runs the members injector on
 * the new object before returning it. The static create method wraps the four dependencies in a
 * factory. The constructor only checks and stores them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnArticleModel_Factory implements Factory<ColumnArticleModel> {
    private final MembersInjector<ColumnArticleModel> columnArticleModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ColumnArticleModel_Factory(MembersInjector<ColumnArticleModel> columnArticleModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These assert checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored as is, and it throws NullPointerException when get() calls it.
        assert columnArticleModelMembersInjector != null;
        this.columnArticleModelMembersInjector = columnArticleModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ColumnArticleModel get() {
        // Constructor injection runs first and member injection second, so any injected fields are
        // set on a fully built object. Each call yields a new instance.
        return MembersInjectors.injectMembers(columnArticleModelMembersInjector, new ColumnArticleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ColumnArticleModel> create(MembersInjector<ColumnArticleModel> columnArticleModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ColumnArticleModel_Factory(columnArticleModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
