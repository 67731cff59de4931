/*
 * Constructs BindAccountModel for the dependency graph. get() pulls the repository manager, Gson
 * and Application from their providers and calls the injecting constructor. It then applies the
 * members injector to the result. The static create() is how the graph obtains a wired factory.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAccountModel_Factory implements Factory<BindAccountModel> {
  private final MembersInjector<BindAccountModel> bindAccountModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  /**
   * The null checks are assertions, so they are skipped unless assertions are enabled. A null
   * provider then only fails when get() calls it.
   */
  public BindAccountModel_Factory(MembersInjector<BindAccountModel> bindAccountModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    assert bindAccountModelMembersInjector != null;
    this.bindAccountModelMembersInjector = bindAccountModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindAccountModel get() {
    // Each call makes a new model and asks every provider again, so sharing one instance is up to
    // the providers and component scope. Members injection runs after construction, so injected
    // fields are unset inside the constructor.
    return MembersInjectors.injectMembers(bindAccountModelMembersInjector, new BindAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BindAccountModel> create(MembersInjector<BindAccountModel> bindAccountModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindAccountModel_Factory(bindAccountModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
