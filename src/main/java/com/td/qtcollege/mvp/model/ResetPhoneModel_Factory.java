/*
 * Builds ResetPhoneModel instances for dependency injection. The static create method keeps the
 * members injector and the three providers in a factory. Each get call constructs a model from a
 * freshly provided repository manager, Gson and Application, then injects its members and returns
 * it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPhoneModel_Factory implements Factory<ResetPhoneModel> {
  /**
   * This injector is applied to each constructed model before it is returned, so injected members
   * are ready when the model is used.
   */
  private final MembersInjector<ResetPhoneModel> resetPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPhoneModel_Factory(
      MembersInjector<ResetPhoneModel> resetPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks take effect only with assertions enabled; without them a null argument is kept
    // silently.
    assert resetPhoneModelMembersInjector != null;
    this.resetPhoneModelMembersInjector = resetPhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPhoneModel get() {
    // Nothing is memoised in the factory, so every call yields a distinct ResetPhoneModel; any
    // sharing comes from the activity scope in the component.
    return MembersInjectors.injectMembers(
        resetPhoneModelMembersInjector,
        new ResetPhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut for the constructor that exposes only the Factory type.
   */
  public static Factory<ResetPhoneModel> create(
      MembersInjector<ResetPhoneModel> resetPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPhoneModel_Factory(
        resetPhoneModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
