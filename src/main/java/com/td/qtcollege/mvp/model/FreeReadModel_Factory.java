/*
 * Produces FreeReadModel instances for injection. get() takes a repository manager, Gson and
 * Application from its providers, constructs the model, and runs the members injector on it before
 * returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeReadModel_Factory implements Factory<FreeReadModel> {
  /**
   * Invoked on each model right after construction.
   */
  private final MembersInjector<FreeReadModel> freeReadModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeReadModel_Factory(
      MembersInjector<FreeReadModel> freeReadModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks that apply only when the JVM has assertions enabled.
    assert freeReadModelMembersInjector != null;
    this.freeReadModelMembersInjector = freeReadModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeReadModel get() {
    // A new FreeReadModel is built on every call, with each provider asked again.
    return MembersInjectors.injectMembers(
        freeReadModelMembersInjector,
        new FreeReadModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that passes its four arguments straight to the constructor.
   */
  public static Factory<FreeReadModel> create(
      MembersInjector<FreeReadModel> freeReadModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeReadModel_Factory(
        freeReadModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
