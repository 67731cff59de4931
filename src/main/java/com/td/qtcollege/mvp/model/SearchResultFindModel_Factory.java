/*
 * Supplies SearchResultFindModel objects to the injection graph. The factory keeps a members
 * injector and three providers. Each get call obtains a repository manager, a Gson and an
 * Application, passes them to the model constructor, and applies member injection to the new
 * object before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultFindModel_Factory implements Factory<SearchResultFindModel> {
  /**
   * This injector is applied to each new model before it is handed out, so any injected members
   * are present.
   */
  private final MembersInjector<SearchResultFindModel> searchResultFindModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchResultFindModel_Factory(
      MembersInjector<SearchResultFindModel> searchResultFindModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks apply only when the runtime has assertions enabled; otherwise a null is
    // stored without complaint.
    assert searchResultFindModelMembersInjector != null;
    this.searchResultFindModelMembersInjector = searchResultFindModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchResultFindModel get() {
    // No instance is cached here, so each call creates a new SearchResultFindModel from the values
    // the providers return at that moment.
    return MembersInjectors.injectMembers(
        searchResultFindModelMembersInjector,
        new SearchResultFindModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creation method that mirrors the constructor and returns the factory through its
   * interface type.
   */
  public static Factory<SearchResultFindModel> create(
      MembersInjector<SearchResultFindModel> searchResultFindModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchResultFindModel_Factory(
        searchResultFindModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
