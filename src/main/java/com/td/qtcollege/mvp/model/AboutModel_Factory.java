/*
 * Builds AboutModel instances for Dagger. Each get reads the repository manager, Gson and
 * Application from their providers, constructs a new model, then runs the members injector on it.
 * create is the static entry that wires in the four dependencies.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final MembersInjector<AboutModel> aboutModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModel_Factory(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored as it is.
    assert aboutModelMembersInjector != null;
    this.aboutModelMembersInjector = aboutModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    // The providers are read on every call, so each get builds a fresh AboutModel and two calls
    // give two distinct models. The constructor runs before member injection.
    return MembersInjectors.injectMembers(
        aboutModelMembersInjector,
        new AboutModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the same object as the constructor, with the arguments in the same order.
   */
  public static Factory<AboutModel> create(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModel_Factory(
        aboutModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
