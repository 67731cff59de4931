/*
 * Supplies SiteDetailModel instances. It holds providers for the repository manager, Gson and
 * Application plus a members injector. Each get() builds a new model from freshly provided values
 * and injects its members before returning it.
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
 * Returns a fresh model on every get(); any scoping lives in whatever wraps this factory.
 */
public final class SiteDetailModel_Factory implements Factory<SiteDetailModel> {
  /**
   * Used after construction to fill any members marked for injection.
   */
  private final MembersInjector<SiteDetailModel> siteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them.
   */
  public SiteDetailModel_Factory(
      MembersInjector<SiteDetailModel> siteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only with JVM assertions enabled; a null otherwise slips through and fails on first
    // use in get().
    assert siteDetailModelMembersInjector != null;
    this.siteDetailModelMembersInjector = siteDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves all three providers once per call, in constructor order.
   */
  @Override
  public SiteDetailModel get() {
    // injectMembers hands back the very instance it was given.
    return MembersInjectors.injectMembers(
        siteDetailModelMembersInjector,
        new SiteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor.
   */
  public static Factory<SiteDetailModel> create(
      MembersInjector<SiteDetailModel> siteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SiteDetailModel_Factory(
        siteDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
