/*
 * Supplies PushSettingModel objects: get() reads the repository manager, Gson and Application from
 * their providers, calls the three-argument constructor, then lets the members injector finish the
 * object. Providers are read on every call, so each model receives whatever those providers hand
 * out at that moment. No instance is kept, so repeated get() calls never return the same model.
 * create wraps the constructor for static wiring.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushSettingModel_Factory implements Factory<PushSettingModel> {
  private final MembersInjector<PushSettingModel> pushSettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PushSettingModel_Factory(
      MembersInjector<PushSettingModel> pushSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these lines do nothing, and a null argument is kept until get()
    // uses it.
    assert pushSettingModelMembersInjector != null;
    this.pushSettingModelMembersInjector = pushSettingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushSettingModel get() {
    // Constructor first, member injection second; reversing this is impossible, since injection
    // needs the instance.
    return MembersInjectors.injectMembers(
        pushSettingModelMembersInjector,
        new PushSettingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PushSettingModel> create(
      MembersInjector<PushSettingModel> pushSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PushSettingModel_Factory(
        pushSettingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
