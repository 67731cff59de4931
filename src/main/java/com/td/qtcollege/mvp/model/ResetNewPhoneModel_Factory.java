/*
 * Supplies ResetNewPhoneModel objects to the Dagger graph. create stores a members injector and
 * three providers in a new factory. Each get call then reads a repository manager, a Gson and an
 * Application from those providers, constructs a model with them, and runs the members injector on
 * it before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetNewPhoneModel_Factory implements Factory<ResetNewPhoneModel> {
  /**
   * This injector runs on every new model after its constructor, so any field or method injection
   * is done before the caller receives the object.
   */
  private final MembersInjector<ResetNewPhoneModel> resetNewPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetNewPhoneModel_Factory(
      MembersInjector<ResetNewPhoneModel> resetNewPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, on the first get call.
    assert resetNewPhoneModelMembersInjector != null;
    this.resetNewPhoneModelMembersInjector = resetNewPhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetNewPhoneModel get() {
    // The providers are queried on each call and nothing is cached here, so two get calls return
    // two separate model objects.
    return MembersInjectors.injectMembers(
        resetNewPhoneModelMembersInjector,
        new ResetNewPhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<ResetNewPhoneModel> create(
      MembersInjector<ResetNewPhoneModel> resetNewPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetNewPhoneModel_Factory(
        resetNewPhoneModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
