/*
 * Dagger factory that builds a new ColumnArticleListModel every time get is called. It draws one
 * value from each of the three providers for the constructor, then passes the instance through the
 * members injector before returning it. create is a static shortcut that builds this factory from
 * the same four arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColumnArticleListModel_Factory implements Factory<ColumnArticleListModel> {
  private final MembersInjector<ColumnArticleListModel> columnArticleListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ColumnArticleListModel_Factory(
      MembersInjector<ColumnArticleListModel> columnArticleListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument fails later, at
    // get.
    assert columnArticleListModelMembersInjector != null;
    this.columnArticleListModelMembersInjector = columnArticleListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColumnArticleListModel get() {
    // Constructor injection happens first. injectMembers then fills any injected fields or methods
    // on the new instance and returns it. A fresh model is produced on each call, so any reuse
    // within the activity scope has to come from the provider that wraps this factory.
    return MembersInjectors.injectMembers(
        columnArticleListModelMembersInjector,
        new ColumnArticleListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory built from the same four arguments, typed as Factory.
   */
  public static Factory<ColumnArticleListModel> create(
      MembersInjector<ColumnArticleListModel> columnArticleListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ColumnArticleListModel_Factory(
        columnArticleListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
