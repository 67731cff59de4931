/*
 * Creates NewPasswordModel objects for Dagger. Every get() reads the repository manager, Gson and
 * Application providers, passes the three values to the model's constructor in that order, and
 * runs the members injector on the result before returning it. Because nothing is kept between
 * calls, each get() yields a separate model built from the providers' current values.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPasswordModel_Factory implements Factory<NewPasswordModel> {
  /**
   * Used in get() to inject any members once the model has been constructed.
   */
  private final MembersInjector<NewPasswordModel> newPasswordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewPasswordModel_Factory(
      MembersInjector<NewPasswordModel> newPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. With them off, a null provider is stored and
    // triggers a NullPointerException on the first get().
    assert newPasswordModelMembersInjector != null;
    this.newPasswordModelMembersInjector = newPasswordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewPasswordModel get() {
    return MembersInjectors.injectMembers(
        newPasswordModelMembersInjector,
        new NewPasswordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creator that passes the four arguments to the constructor and returns the factory,
   * adding nothing else.
   */
  public static Factory<NewPasswordModel> create(
      MembersInjector<NewPasswordModel> newPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewPasswordModel_Factory(
        newPasswordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
