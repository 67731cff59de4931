/*
 * Builds PlayingModel instances for the dependency graph. get takes a repository manager, a Gson
 * and an Application from the stored providers and passes them to the model constructor. It then
 * applies the members injector and returns the result. create offers a static way to build the
 * factory with the same four arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayingModel_Factory implements Factory<PlayingModel> {
  private final MembersInjector<PlayingModel> playingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayingModel_Factory(
      MembersInjector<PlayingModel> playingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only fire when assertions are enabled; with them off, a null argument is
    // stored and fails once get dereferences it.
    assert playingModelMembersInjector != null;
    this.playingModelMembersInjector = playingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read anew on every call, and a new model is constructed each time, so the
   * factory itself caches nothing.
   */
  @Override
  public PlayingModel get() {
    return MembersInjectors.injectMembers(
        playingModelMembersInjector,
        new PlayingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PlayingModel> create(
      MembersInjector<PlayingModel> playingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlayingModel_Factory(
        playingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
