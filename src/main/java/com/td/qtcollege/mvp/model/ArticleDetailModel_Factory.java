/*
 * Creates ArticleDetailModel objects for Dagger. It keeps a members injector and providers for the
 * repository manager, Gson and Application. On each get it builds a new model from the current
 * provider values and then runs member injection on it. create gives a static way to build the
 * factory.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleDetailModel_Factory implements Factory<ArticleDetailModel> {
  private final MembersInjector<ArticleDetailModel> articleDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleDetailModel_Factory(
      MembersInjector<ArticleDetailModel> articleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks here depend on assertions being enabled at runtime; with them off, nulls pass
    // through unchecked.
    assert articleDetailModelMembersInjector != null;
    this.articleDetailModelMembersInjector = articleDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleDetailModel get() {
    // Member injection happens after construction, so injected fields are unset while the
    // ArticleDetailModel constructor runs. Providers are queried again on every call.
    return MembersInjectors.injectMembers(
        articleDetailModelMembersInjector,
        new ArticleDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor, with the same parameters in the same order.
   */
  public static Factory<ArticleDetailModel> create(
      MembersInjector<ArticleDetailModel> articleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleDetailModel_Factory(
        articleDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
