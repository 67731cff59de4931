/*
 * Dagger factory for HelpModel. It stores one member injector and three providers. On each get it
 * builds a new model from the repository manager, Gson and Application providers, then applies
 * member injection.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpModel_Factory implements Factory<HelpModel> {
  private final MembersInjector<HelpModel> helpModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpModel_Factory(
      MembersInjector<HelpModel> helpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are active only with Java assertions enabled; without them, a null provider
    // fails later when get dereferences it.
    assert helpModelMembersInjector != null;
    this.helpModelMembersInjector = helpModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpModel get() {
    // The constructor runs first with values pulled from each provider; member injection is then
    // applied to that new instance.
    return MembersInjectors.injectMembers(
        helpModelMembersInjector,
        new HelpModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static Factory<HelpModel> create(
      MembersInjector<HelpModel> helpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpModel_Factory(
        helpModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
