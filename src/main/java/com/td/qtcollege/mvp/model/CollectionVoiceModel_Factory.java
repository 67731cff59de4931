package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for CollectionVoiceModel. get builds a new instance on every call, from one value
 * drawn from each of the three providers, then hands it to the members injector before returning
 * it. create constructs the factory from the same four arguments.
 */
public final class CollectionVoiceModel_Factory implements Factory<CollectionVoiceModel> {
  private final MembersInjector<CollectionVoiceModel> collectionVoiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectionVoiceModel_Factory(
      MembersInjector<CollectionVoiceModel> collectionVoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled. If they are off, a null argument is only
    // detected when get dereferences it.
    assert collectionVoiceModelMembersInjector != null;
    this.collectionVoiceModelMembersInjector = collectionVoiceModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectionVoiceModel get() {
    // Constructor injection first, then injectMembers fills remaining injected members. Nothing is
    // cached here, so each call yields a separate model.
    return MembersInjectors.injectMembers(
        collectionVoiceModelMembersInjector,
        new CollectionVoiceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory.
   */
  public static Factory<CollectionVoiceModel> create(
      MembersInjector<CollectionVoiceModel> collectionVoiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectionVoiceModel_Factory(
        collectionVoiceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
