/*
 * Creates FeedBackModel instances for Dagger. It holds a members injector plus providers for the
 * repository manager, Gson and Application. get() reads one value from each provider, constructs
 * the model with them and runs member injection on the result. create() is a static helper that
 * calls the constructor with the same four arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final MembersInjector<FeedBackModel> feedBackModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModel_Factory(
      MembersInjector<FeedBackModel> feedBackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks apply only when Java assertions are enabled. Otherwise a null is stored
    // silently and only fails when get() dereferences it.
    assert feedBackModelMembersInjector != null;
    this.feedBackModelMembersInjector = feedBackModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // get() builds a fresh FeedBackModel each time. Keeping a single instance is left to the code
    // that holds this factory.
    return MembersInjectors.injectMembers(
        feedBackModelMembersInjector,
        new FeedBackModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FeedBackModel> create(
      MembersInjector<FeedBackModel> feedBackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModel_Factory(
        feedBackModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
