/*
 * Supplies SetPasswordModel instances. It keeps a provider for each of the model's three
 * constructor arguments plus a members injector. Each get() resolves the providers, builds a new
 * model, and injects its members before handing it out.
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
 * Caches nothing, so two get() calls return two separate models; scoping is left to whatever wraps
 * this factory.
 */
public final class SetPasswordModel_Factory implements Factory<SetPasswordModel> {
  /**
   * Run on every new instance right after its constructor returns.
   */
  private final MembersInjector<SetPasswordModel> setPasswordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public SetPasswordModel_Factory(
      MembersInjector<SetPasswordModel> setPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks exist only under JVM assertions; with them off, a null is kept and fails later
    // inside get().
    assert setPasswordModelMembersInjector != null;
    this.setPasswordModelMembersInjector = setPasswordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider for a value, in the order the model's constructor takes them.
   */
  @Override
  public SetPasswordModel get() {
    // Member injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        setPasswordModelMembersInjector,
        new SetPasswordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static way to obtain the factory, behaving exactly like the constructor.
   */
  public static Factory<SetPasswordModel> create(
      MembersInjector<SetPasswordModel> setPasswordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetPasswordModel_Factory(
        setPasswordModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
