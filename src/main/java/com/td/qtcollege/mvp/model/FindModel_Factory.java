/*
 * Builds FindModel instances for the dependency graph. Each get() pulls a repository manager, Gson
 * and Application from its providers, constructs the model, then runs the members injector on it
 * before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindModel_Factory implements Factory<FindModel> {
  /**
   * Runs after construction, so any field injection acts on the fully built model.
   */
  private final MembersInjector<FindModel> findModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindModel_Factory(
      MembersInjector<FindModel> findModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks take effect only when assertions are enabled in the JVM.
    assert findModelMembersInjector != null;
    this.findModelMembersInjector = findModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindModel get() {
    // Each call constructs a new FindModel with fresh provider values; this factory keeps no
    // instance of its own.
    return MembersInjectors.injectMembers(
        findModelMembersInjector,
        new FindModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same four arguments in the
   * same order.
   */
  public static Factory<FindModel> create(
      MembersInjector<FindModel> findModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindModel_Factory(
        findModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
