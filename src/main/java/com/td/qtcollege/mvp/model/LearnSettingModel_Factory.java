/*
 * Builds LearnSettingModel instances for the dependency graph: the constructor stores four
 * dependencies, get() pulls the repository manager, Gson and Application from their providers,
 * constructs the model with them and then applies the members injector, and create() is a static
 * shortcut to the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnSettingModel_Factory implements Factory<LearnSettingModel> {
    private final MembersInjector<LearnSettingModel> learnSettingModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LearnSettingModel_Factory(
            MembersInjector<LearnSettingModel> learnSettingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assert runs only when the JVM has assertions enabled; otherwise a null provider
        // goes unnoticed here and shows up as a NullPointerException when get() calls it.
        assert learnSettingModelMembersInjector != null;
        this.learnSettingModelMembersInjector = learnSettingModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LearnSettingModel get() {
        // No instance is kept here: every get() asks each provider again and returns a new model,
        // with the members injector applied after construction.
        return MembersInjectors.injectMembers(
                learnSettingModelMembersInjector,
                new LearnSettingModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<LearnSettingModel> create(
            MembersInjector<LearnSettingModel> learnSettingModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LearnSettingModel_Factory(
                learnSettingModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
