/*
 * Supplies SettingModel instances from three dependency providers and a members injector. Every
 * get() resolves the providers, calls SettingModel's three-argument constructor, and injects
 * members into the result before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() produces a new SettingModel, because nothing is held between calls; reuse must be
 * arranged outside this class.
 */
public final class SettingModel_Factory implements Factory<SettingModel> {
  /**
   * Applied to the freshly built SettingModel for any members marked for injection.
   */
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved until a model is actually requested.
   */
  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Enforced only when JVM assertions are on; otherwise a null provider is accepted here and
    // fails when get() calls it.
    assert settingModelMembersInjector != null;
    this.settingModelMembersInjector = settingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are called in constructor order (repository manager, Gson, Application) on every
   * call.
   */
  @Override
  public SettingModel get() {
    // Returns the same object it injected, not a copy.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector,
        new SettingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModel_Factory(
        settingModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
