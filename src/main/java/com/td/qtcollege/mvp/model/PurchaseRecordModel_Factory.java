/*
 * Creates PurchaseRecordModel objects on demand for the dependency graph. It keeps one provider
 * per constructor argument plus a members injector. get() asks each provider for a fresh value,
 * constructs the model, then applies member injection to it. Every call yields a new model,
 * because this class holds no instance. create offers the same wiring through a static method.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseRecordModel_Factory implements Factory<PurchaseRecordModel> {
  private final MembersInjector<PurchaseRecordModel> purchaseRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseRecordModel_Factory(
      MembersInjector<PurchaseRecordModel> purchaseRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks here depend on assertions being switched on at runtime; without them, a missing
    // provider only shows up as a failure inside get().
    assert purchaseRecordModelMembersInjector != null;
    this.purchaseRecordModelMembersInjector = purchaseRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseRecordModel get() {
    // injectMembers returns the same object it was given, after its injectable members are filled,
    // so the caller receives the constructed model.
    return MembersInjectors.injectMembers(
        purchaseRecordModelMembersInjector,
        new PurchaseRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PurchaseRecordModel> create(
      MembersInjector<PurchaseRecordModel> purchaseRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchaseRecordModel_Factory(
        purchaseRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
