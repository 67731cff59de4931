/*
 * Builds MyCollectionModel objects for Dagger. Each get() call reads the repository manager, Gson
 * and Application providers, constructs the model from them, and passes the new object to the
 * members injector before returning it. The factory keeps only the references it received, so
 * repeated get() calls create separate models.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCollectionModel_Factory implements Factory<MyCollectionModel> {
  /**
   * Used in get() to inject remaining members once the model's constructor has returned.
   */
  private final MembersInjector<MyCollectionModel> myCollectionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectionModel_Factory(
      MembersInjector<MyCollectionModel> myCollectionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run with assertions enabled. Otherwise a null provider is stored and first
    // fails as a NullPointerException inside get().
    assert myCollectionModelMembersInjector != null;
    this.myCollectionModelMembersInjector = myCollectionModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectionModel get() {
    return MembersInjectors.injectMembers(
        myCollectionModelMembersInjector,
        new MyCollectionModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments to the constructor unchanged and returns the
   * new factory.
   */
  public static Factory<MyCollectionModel> create(
      MembersInjector<MyCollectionModel> myCollectionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCollectionModel_Factory(
        myCollectionModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
