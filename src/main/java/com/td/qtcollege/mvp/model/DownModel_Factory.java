/*
 * Supplies DownModel objects for Dagger. It holds providers for the repository manager, Gson and
 * Application, plus a members injector. get builds a new model from current provider values and
 * then applies member injection. create is a static alias for the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownModel_Factory implements Factory<DownModel> {
  private final MembersInjector<DownModel> downModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DownModel_Factory(
      MembersInjector<DownModel> downModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // These asserts validate arguments only when assertions are on. Without them, nulls are stored
    // and fail later inside get.
    assert downModelMembersInjector != null;
    this.downModelMembersInjector = downModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownModel get() {  
    // A new DownModel is built on every call. The providers are read in constructor order, and
    // then the members injector processes the object.
    return MembersInjectors.injectMembers(
        downModelMembersInjector, 
        new DownModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the factory through its interface type. It takes the same argument order as the
   * constructor.
   */
  public static Factory<DownModel> create(
      MembersInjector<DownModel> downModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new DownModel_Factory(
        downModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
