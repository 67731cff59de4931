/*
 * Builds PurchaseModel instances for Dagger. Each get() pulls a repository manager, a Gson and an
 * Application from its three providers, passes them to the @Inject constructor, then runs the
 * members injector over the new object before returning it. create is a static shortcut for the
 * constructor. Nothing here caches the result, so two get() calls give two separate models.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseModel_Factory implements Factory<PurchaseModel> {
  private final MembersInjector<PurchaseModel> purchaseModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseModel_Factory(
      MembersInjector<PurchaseModel> purchaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only fire when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when get() dereferences it.
    assert purchaseModelMembersInjector != null;
    this.purchaseModelMembersInjector = purchaseModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseModel get() {
    // Constructor injection happens before member injection, so any injected fields or methods see
    // a fully constructed object.
    return MembersInjectors.injectMembers(
        purchaseModelMembersInjector,
        new PurchaseModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PurchaseModel> create(
      MembersInjector<PurchaseModel> purchaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseModel_Factory(
        purchaseModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
