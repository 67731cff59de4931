/*
 * Supplies PayDeckModel instances to the injector. get draws the repository manager, Gson and
 * Application from its three providers and constructs a new model. It then runs the members
 * injector on that model before returning it. The static create method just forwards its arguments
 * to the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayDeckModel_Factory implements Factory<PayDeckModel> {
  private final MembersInjector<PayDeckModel> payDeckModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayDeckModel_Factory(
      MembersInjector<PayDeckModel> payDeckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks take effect only when assertions are enabled at run time, so without them a
    // missing provider fails later in get.
    assert payDeckModelMembersInjector != null;
    this.payDeckModelMembersInjector = payDeckModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new PayDeckModel; the factory keeps no instance, and providers are queried
   * on every call.
   */
  @Override
  public PayDeckModel get() {
    return MembersInjectors.injectMembers(
        payDeckModelMembersInjector,
        new PayDeckModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PayDeckModel> create(
      MembersInjector<PayDeckModel> payDeckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayDeckModel_Factory(
        payDeckModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
