/*
 * Supplies SiteListModel instances to Dagger. The constructor stores one members injector and
 * three providers, and each get() call builds a new model from fresh provider values and then runs
 * member injection on it. The static create method builds the factory in the same way as the
 * constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SiteListModel_Factory implements Factory<SiteListModel> {
  private final MembersInjector<SiteListModel> siteListModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SiteListModel_Factory(MembersInjector<SiteListModel> siteListModelMembersInjector,
                               Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled. When they are off, a null argument
    // is stored as-is and fails with a NullPointerException at the first get().
    assert siteListModelMembersInjector != null;
    this.siteListModelMembersInjector = siteListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiteListModel get() {
    // Each call asks every provider again, so whether the repository manager, Gson or Application
    // are shared depends on how those providers are scoped. The constructor runs first, then
    // injectMembers fills any field or method injection points and returns that same model.
    return MembersInjectors.injectMembers(
        siteListModelMembersInjector,
        new SiteListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly, for callers that wire factories
   * through static methods.
   */
  public static Factory<SiteListModel> create(
      MembersInjector<SiteListModel> siteListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SiteListModel_Factory(
        siteListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
