/*
 * Produces PurchaseEditModel objects for injection. On each get it asks its providers for a
 * repository manager, a Gson and an Application and constructs a new model from them. It then runs
 * the members injector over that model and returns it. create is a static factory method that
 * simply calls the constructor with the same four dependencies.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseEditModel_Factory implements Factory<PurchaseEditModel> {
  private final MembersInjector<PurchaseEditModel> purchaseEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseEditModel_Factory(
      MembersInjector<PurchaseEditModel> purchaseEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only with Java assertions enabled; otherwise a null provider is kept
    // and only fails when get calls it.
    assert purchaseEditModelMembersInjector != null;
    this.purchaseEditModelMembersInjector = purchaseEditModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a separate PurchaseEditModel and reads each provider again, so nothing
   * is cached here.
   */
  @Override
  public PurchaseEditModel get() {
    return MembersInjectors.injectMembers(
        purchaseEditModelMembersInjector,
        new PurchaseEditModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PurchaseEditModel> create(
      MembersInjector<PurchaseEditModel> purchaseEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseEditModel_Factory(
        purchaseEditModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
