/*
 * Produces MyAccountModel objects for Dagger. get() asks each of the three providers for a value,
 * constructs the model with the repository manager, Gson and Application in that order, and then
 * passes the object through the members injector before returning it. Nothing is cached here, so
 * each get() yields a new model.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAccountModel_Factory implements Factory<MyAccountModel> {
  /**
   * Fills any injectable members of the model after construction, inside get().
   */
  private final MembersInjector<MyAccountModel> myAccountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountModel_Factory(
      MembersInjector<MyAccountModel> myAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. With them off, a null provider is kept and fails
    // with a NullPointerException on the first get().
    assert myAccountModelMembersInjector != null;
    this.myAccountModelMembersInjector = myAccountModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAccountModel get() {
    return MembersInjectors.injectMembers(
        myAccountModelMembersInjector,
        new MyAccountModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the given injector and providers in a new factory and adds no behavior beyond the
   * constructor.
   */
  public static Factory<MyAccountModel> create(
      MembersInjector<MyAccountModel> myAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyAccountModel_Factory(
        myAccountModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
