/*
 * Supplies ListenListModel to the dependency graph. The constructor keeps a members injector and
 * three providers; get() reads the providers in the model's constructor order (repository manager,
 * Gson, Application), builds the model, and passes it through the members injector before
 * returning it. create() wraps the constructor for callers holding the same four arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenListModel_Factory implements Factory<ListenListModel> {
    private final MembersInjector<ListenListModel> listenListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ListenListModel_Factory(
            MembersInjector<ListenListModel> listenListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks fire only with assertions enabled; without them a null provider is stored
        // and fails later, on the first get().
        assert listenListModelMembersInjector != null;
        this.listenListModelMembersInjector = listenListModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenListModel get() {
        // Each call produces a separate model; no instance is held between calls in this method.
        return MembersInjectors.injectMembers(
                listenListModelMembersInjector,
                new ListenListModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ListenListModel> create(
            MembersInjector<ListenListModel> listenListModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ListenListModel_Factory(
                listenListModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
