/*
 * Creates ResetPwdModel objects for the injection graph. The factory holds a members injector and
 * providers for the repository manager, Gson and Application. On each get it builds a new model
 * from current provider values and applies member injection before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPwdModel_Factory implements Factory<ResetPwdModel> {
  /**
   * This injector is run on each model right after construction so its injected members are filled
   * in.
   */
  private final MembersInjector<ResetPwdModel> resetPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPwdModel_Factory(
      MembersInjector<ResetPwdModel> resetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard against null arguments only when assertions are on.
    assert resetPwdModelMembersInjector != null;
    this.resetPwdModelMembersInjector = resetPwdModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPwdModel get() {
    // Providers are called anew on every get, so each call returns a new ResetPwdModel.
    return MembersInjectors.injectMembers(
        resetPwdModelMembersInjector,
        new ResetPwdModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creation method with the same arguments as the constructor.
   */
  public static Factory<ResetPwdModel> create(
      MembersInjector<ResetPwdModel> resetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPwdModel_Factory(
        resetPwdModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
