package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for CollectionPageModel. Each get call constructs a new model from the current
 * values of the repository-manager, Gson and Application providers, then runs the members injector
 * on it. create wraps the constructor with the same arguments.
 */
public final class CollectionPageModel_Factory implements Factory<CollectionPageModel> {
  private final MembersInjector<CollectionPageModel> collectionPageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectionPageModel_Factory(
      MembersInjector<CollectionPageModel> collectionPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These guards are active only with assertions enabled. Without them, a null provider surfaces
    // as an exception at get.
    assert collectionPageModelMembersInjector != null;
    this.collectionPageModelMembersInjector = collectionPageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectionPageModel get() {
    // The constructor arguments are fetched from their providers at this moment. injectMembers
    // then completes field or method injection and returns the same instance.
    return MembersInjectors.injectMembers(
        collectionPageModelMembersInjector,
        new CollectionPageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<CollectionPageModel> create(
      MembersInjector<CollectionPageModel> collectionPageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectionPageModel_Factory(
        collectionPageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
