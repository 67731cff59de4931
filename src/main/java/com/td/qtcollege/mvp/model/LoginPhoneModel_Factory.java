/*
 * Dagger factory for LoginPhoneModel: the constructor stores three providers plus a members
 * injector, and each get call builds a brand-new model from the current provider values and
 * injects its members. The static create method wraps the constructor with the same arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPhoneModel_Factory implements Factory<LoginPhoneModel> {
  private final MembersInjector<LoginPhoneModel> loginPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginPhoneModel_Factory(
      MembersInjector<LoginPhoneModel> loginPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks apply only with assertions enabled; without them a null provider surfaces as an
    // exception on the first get.
    assert loginPhoneModelMembersInjector != null;
    this.loginPhoneModelMembersInjector = loginPhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are queried on every call in the order repository manager, Gson, Application,
   * matching the model constructor's parameter order.
   */
  @Override
  public LoginPhoneModel get() {
    return MembersInjectors.injectMembers(
        loginPhoneModelMembersInjector,
        new LoginPhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it exists so the generated component can build the
   * factory without naming the constructor.
   */
  public static Factory<LoginPhoneModel> create(
      MembersInjector<LoginPhoneModel> loginPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginPhoneModel_Factory(
        loginPhoneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
