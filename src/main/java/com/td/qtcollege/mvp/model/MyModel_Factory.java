/*
 * Produces MyModel objects for Dagger. get() pulls a repository manager, a Gson and an Application
 * from the providers, constructs the model from them, and then lets the members injector finish
 * the object before returning it. The stored providers are read again on every get(), which always
 * builds a new model.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  /**
   * Completes injection on each model after its constructor runs.
   */
  private final MembersInjector<MyModel> myModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyModel_Factory(
      MembersInjector<MyModel> myModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only with assertions enabled. Otherwise a null provider passes through and fails with
    // a NullPointerException inside get().
    assert myModelMembersInjector != null;
    this.myModelMembersInjector = myModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyModel get() {
    return MembersInjectors.injectMembers(
        myModelMembersInjector,
        new MyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory with no extra logic.
   */
  public static Factory<MyModel> create(
      MembersInjector<MyModel> myModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyModel_Factory(
        myModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
