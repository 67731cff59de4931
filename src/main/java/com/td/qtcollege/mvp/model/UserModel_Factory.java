/*
 * Creates UserModel instances for Dagger. The factory holds a members injector and three
 * dependency providers. get() pulls a value from each provider, calls the UserModel constructor
 * with them, and then runs member injection before returning the object.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final MembersInjector<UserModel> userModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserModel_Factory(MembersInjector<UserModel> userModelMembersInjector,
                           Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                           Provider<Application> applicationProvider) {
    // Asserts apply only when the JVM runs with assertions on. Without that, nulls are kept and
    // cause a NullPointerException on the next get().
    assert userModelMembersInjector != null;
    this.userModelMembersInjector = userModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserModel get() {
    // A new UserModel is made on every call. Constructor injection happens first and member
    // injection second, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        userModelMembersInjector,
        new UserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the constructor so callers can obtain the factory through a static method.
   */
  public static Factory<UserModel> create(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserModel_Factory(
        userModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
