/*
 * Builds FindPasswordModel instances for the dependency graph. get() reads a repository manager,
 * Gson and Application from its providers, constructs the model with them, and passes it through
 * the members injector before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindPasswordModel_Factory implements Factory<FindPasswordModel> {
  /**
   * Applied to each new model after its constructor has run.
   */
  private final MembersInjector<FindPasswordModel> findPasswordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindPasswordModel_Factory(
      MembersInjector<FindPasswordModel> findPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one constructor argument, but only when the JVM runs with assertions
    // enabled.
    assert findPasswordModelMembersInjector != null;
    this.findPasswordModelMembersInjector = findPasswordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPasswordModel get() {
    // No caching happens here: every call builds a new model and asks each provider again.
    return MembersInjectors.injectMembers(
        findPasswordModelMembersInjector,
        new FindPasswordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that simply forwards its four arguments, in order, to the constructor.
   */
  public static Factory<FindPasswordModel> create(
      MembersInjector<FindPasswordModel> findPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindPasswordModel_Factory(
        findPasswordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
