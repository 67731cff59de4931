/*
 * Dagger factory that builds a GodDetailModel from three providers and then applies its member
 * injector. Both the providers and the injector are supplied once, at construction or through
 * create. Each later get call pulls fresh values from the providers.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GodDetailModel_Factory implements Factory<GodDetailModel> {
  private final MembersInjector<GodDetailModel> godDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GodDetailModel_Factory(
      MembersInjector<GodDetailModel> godDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null argument shows
    // up later, inside get.
    assert godDetailModelMembersInjector != null;
    this.godDetailModelMembersInjector = godDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GodDetailModel get() {
    // Each call to get builds a new GodDetailModel. The providers are called in order: repository
    // manager, then Gson, then Application. Member injection runs only after the constructor
    // returns.
    return MembersInjectors.injectMembers(
        godDetailModelMembersInjector,
        new GodDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only forwards its four arguments to the constructor.
   */
  public static Factory<GodDetailModel> create(
      MembersInjector<GodDetailModel> godDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GodDetailModel_Factory(
        godDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
