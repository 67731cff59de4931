package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ColumnVoiceModel. get() reads one value from each of the repository manager,
 * Gson and Application providers, passes them to the constructor, and then hands the new object to
 * the members injector. create is the static entry point that wraps the four dependencies in a
 * factory, and the constructor stores them after assertion checks.
 */
public final class ColumnVoiceModel_Factory implements Factory<ColumnVoiceModel> {
    private final MembersInjector<ColumnVoiceModel> columnVoiceModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ColumnVoiceModel_Factory(MembersInjector<ColumnVoiceModel> columnVoiceModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks run only when JVM assertions are enabled. With them off, a null provider is
        // stored and throws NullPointerException when get() calls it, and a null injector is
        // passed unchecked to injectMembers.
        assert columnVoiceModelMembersInjector != null;
        this.columnVoiceModelMembersInjector = columnVoiceModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ColumnVoiceModel get() {
        // Constructor injection comes before member injection, so fields are injected into a fully
        // built model. Every call asks the providers again and returns a new model.
        return MembersInjectors.injectMembers(
                columnVoiceModelMembersInjector,
                new ColumnVoiceModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<ColumnVoiceModel> create(
            MembersInjector<ColumnVoiceModel> columnVoiceModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // No caching is done here, so each factory returned by create builds a fresh model per
        // get() call.
        return new ColumnVoiceModel_Factory(
                columnVoiceModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
