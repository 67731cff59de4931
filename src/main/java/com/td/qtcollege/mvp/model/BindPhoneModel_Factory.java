/*
 * Produces BindPhoneModel instances for the dependency graph. get() reads one value from each of
 * three providers, calls the injecting constructor and then runs the members injector on the new
 * object. create() is the static way to build a factory from the four dependencies.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
  private final MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  /**
   * These asserts are active only with assertions enabled. Without them, a null dependency is kept
   * and surfaces later in get().
   */
  public BindPhoneModel_Factory(MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    assert bindPhoneModelMembersInjector != null;
    this.bindPhoneModelMembersInjector = bindPhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneModel get() {
    // Each call returns a new model and re-queries all providers, so instance sharing depends on
    // provider and component scoping. Members injection follows construction, so injected fields
    // are not yet set inside the constructor.
    return MembersInjectors.injectMembers(bindPhoneModelMembersInjector, new BindPhoneModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BindPhoneModel> create(MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModel_Factory(bindPhoneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
