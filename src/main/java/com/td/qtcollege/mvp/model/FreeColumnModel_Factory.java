/*
 * Creates FreeColumnModel instances on request. Each get() obtains a repository manager, Gson and
 * Application from the three providers, builds the model, and runs the members injector on it
 * before handing it back.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeColumnModel_Factory implements Factory<FreeColumnModel> {
  /**
   * Used after the constructor, so field injection works on a complete object.
   */
  private final MembersInjector<FreeColumnModel> freeColumnModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeColumnModel_Factory(
      MembersInjector<FreeColumnModel> freeColumnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions check for null providers only when assertions are switched on in the JVM.
    assert freeColumnModelMembersInjector != null;
    this.freeColumnModelMembersInjector = freeColumnModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeColumnModel get() {
    // Every call yields a separate instance, with each provider queried anew.
    return MembersInjectors.injectMembers(
        freeColumnModelMembersInjector,
        new FreeColumnModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory built from the same four arguments.
   */
  public static Factory<FreeColumnModel> create(
      MembersInjector<FreeColumnModel> freeColumnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeColumnModel_Factory(
        freeColumnModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
