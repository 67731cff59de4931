/*
 * Dagger factory for HelpDetailModel. It holds a member injector plus providers for the repository
 * manager, Gson and Application. Each get call constructs the model from those providers and then
 * runs member injection on the result.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpDetailModel_Factory implements Factory<HelpDetailModel> {
  private final MembersInjector<HelpDetailModel> helpDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpDetailModel_Factory(
      MembersInjector<HelpDetailModel> helpDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check is skipped unless Java assertions are enabled, so a null provider would surface
    // only when get calls it.
    assert helpDetailModelMembersInjector != null;
    this.helpDetailModelMembersInjector = helpDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpDetailModel get() {
    // Every get returns a new HelpDetailModel built from fresh provider values; the member
    // injector then runs on that instance before it is returned.
    return MembersInjectors.injectMembers(
        helpDetailModelMembersInjector,
        new HelpDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only wraps the constructor, taking the same arguments in the same order.
   */
  public static Factory<HelpDetailModel> create(
      MembersInjector<HelpDetailModel> helpDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpDetailModel_Factory(
        helpDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
