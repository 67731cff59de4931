/*
 * Supplies CouponListModel objects to Dagger. It keeps one provider per constructor argument plus
 * a members injector. Each get builds a new model from those providers and then runs member
 * injection on it. create is the static way to build the factory from the same four dependencies.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponListModel_Factory implements Factory<CouponListModel> {
  private final MembersInjector<CouponListModel> couponListModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CouponListModel_Factory(
      MembersInjector<CouponListModel> couponListModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // Each assert rejects a null dependency only when the JVM runs with assertions enabled.
    // Otherwise a null provider surfaces as a NullPointerException inside get.
    assert couponListModelMembersInjector != null;
    this.couponListModelMembersInjector = couponListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponListModel get() {  
    // Every call asks each provider for a value, in constructor order, and returns a new model.
    // The factory caches nothing itself, so it hands out one instance per call.
    return MembersInjectors.injectMembers(
        couponListModelMembersInjector, 
        new CouponListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor but typed as Factory, so callers only depend on the interface.
   */
  public static Factory<CouponListModel> create(
      MembersInjector<CouponListModel> couponListModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new CouponListModel_Factory(
        couponListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
