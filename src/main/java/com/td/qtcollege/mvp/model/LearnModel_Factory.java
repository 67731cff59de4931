/*
 * Dagger factory for LearnModel. It keeps a member injector and providers for the repository
 * manager, Gson and Application. Each get call constructs a new LearnModel from those providers
 * and then injects its members.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnModel_Factory implements Factory<LearnModel> {
  private final MembersInjector<LearnModel> learnModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnModel_Factory(
      MembersInjector<LearnModel> learnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; a null argument otherwise goes unnoticed
    // until get is called.
    assert learnModelMembersInjector != null;
    this.learnModelMembersInjector = learnModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LearnModel get() {
    // Each get pulls a value from every provider, in constructor order, then hands the new
    // instance to the member injector before returning it.
    return MembersInjectors.injectMembers(
        learnModelMembersInjector,
        new LearnModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static Factory<LearnModel> create(
      MembersInjector<LearnModel> learnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnModel_Factory(
        learnModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
