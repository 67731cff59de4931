/*
 * Supplies SearchResultPurchaseModel instances on request. It holds one provider for each
 * constructor argument and a members injector. On every get() it pulls fresh values from the
 * providers, constructs the model, and runs member injection on the new object before returning
 * it.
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
 * Holds no instance itself, so every get() yields a distinct model; any reuse within a scope has
 * to come from whoever wraps this factory.
 */
public final class SearchResultPurchaseModel_Factory implements Factory<SearchResultPurchaseModel> {
  /**
   * Applied to each new instance after construction, for any members marked for injection.
   */
  private final MembersInjector<SearchResultPurchaseModel> searchResultPurchaseModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored, not called, so nothing is resolved until get() runs.
   */
  public SearchResultPurchaseModel_Factory(
      MembersInjector<SearchResultPurchaseModel> searchResultPurchaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks only run when JVM assertions are enabled; without them a null argument is
    // stored as is and surfaces later as an exception in get().
    assert searchResultPurchaseModelMembersInjector != null;
    this.searchResultPurchaseModelMembersInjector = searchResultPurchaseModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls each provider once per get(), in constructor-argument order: repository manager, Gson,
   * then Application.
   */
  @Override
  public SearchResultPurchaseModel get() {
    // injectMembers returns the same instance it was given, after injecting its members.
    return MembersInjectors.injectMembers(
        searchResultPurchaseModelMembersInjector,
        new SearchResultPurchaseModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<SearchResultPurchaseModel> create(
      MembersInjector<SearchResultPurchaseModel> searchResultPurchaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchResultPurchaseModel_Factory(
        searchResultPurchaseModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
