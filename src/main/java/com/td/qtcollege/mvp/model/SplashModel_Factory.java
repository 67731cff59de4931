/*
 * Builds SplashModel objects for Dagger on request. It keeps a members injector and providers for
 * the repository manager, Gson and Application. Each get() reads the three providers, passes their
 * values to the SplashModel constructor and injects members into the result.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SplashModel_Factory(MembersInjector<SplashModel> splashModelMembersInjector,
                             Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
    // The null checks only take effect with assertions enabled. Otherwise a null provider is
    // accepted here and throws later inside get().
    assert splashModelMembersInjector != null;
    this.splashModelMembersInjector = splashModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // No instance is cached at this level: every call constructs a new SplashModel, and only the
    // providers' own scoping decides whether its dependencies are shared. injectMembers returns
    // the same object it was given, after injection.
    return MembersInjectors.injectMembers(
        splashModelMembersInjector,
        new SplashModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory<SplashModel>.
   */
  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModel_Factory(
        splashModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
