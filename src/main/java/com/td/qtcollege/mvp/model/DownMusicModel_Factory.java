/*
 * Builds DownMusicModel objects for Dagger. The factory stores a provider for each of the model's
 * three constructor arguments and a members injector. Each get creates a fresh model, then runs
 * member injection on it. create exposes the constructor as a static method typed to the Factory
 * interface.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownMusicModel_Factory implements Factory<DownMusicModel> {
  private final MembersInjector<DownMusicModel> downMusicModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DownMusicModel_Factory(
      MembersInjector<DownMusicModel> downMusicModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // The null checks apply only while assertions are enabled. A null dependency passed without
    // them fails with a NullPointerException during get.
    assert downMusicModelMembersInjector != null;
    this.downMusicModelMembersInjector = downMusicModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownMusicModel get() {  
    // Values are fetched from the providers on each call, not once, so every returned model is a
    // separate object. Any field injection happens after the constructor.
    return MembersInjectors.injectMembers(
        downMusicModelMembersInjector, 
        new DownMusicModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Forwards all four dependencies to the constructor unchanged.
   */
  public static Factory<DownMusicModel> create(
      MembersInjector<DownMusicModel> downMusicModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new DownMusicModel_Factory(
        downMusicModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
