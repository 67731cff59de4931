/*
 * Dagger factory for LearnRecordModel. It is built from a member injector and three providers, and
 * holds them unchanged. Each get call creates a new LearnRecordModel from fresh provider values
 * and then applies member injection before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnRecordModel_Factory implements Factory<LearnRecordModel> {
  private final MembersInjector<LearnRecordModel> learnRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearnRecordModel_Factory(
      MembersInjector<LearnRecordModel> learnRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks take effect only when Java assertions are enabled; otherwise a null
    // provider fails at the first get.
    assert learnRecordModelMembersInjector != null;
    this.learnRecordModelMembersInjector = learnRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LearnRecordModel get() {
    // The providers are called for the repository manager, then Gson, then Application, matching
    // the constructor's parameter order. Injection then runs on the constructed model.
    return MembersInjectors.injectMembers(
        learnRecordModelMembersInjector,
        new LearnRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that forwards its four arguments unchanged to the constructor.
   */
  public static Factory<LearnRecordModel> create(
      MembersInjector<LearnRecordModel> learnRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearnRecordModel_Factory(
        learnRecordModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
