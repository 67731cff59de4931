/*
 * Builds ArticleListModel on demand for the dependency graph. get() takes one value from each of
 * three providers and calls the model's injecting constructor. It then runs the members injector
 * on the new object before returning it. create() is the static entry point that wires the factory
 * with its four dependencies.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListModel_Factory implements Factory<ArticleListModel> {
  private final MembersInjector<ArticleListModel> articleListModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  /**
   * These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
   * stored silently and fails only when get() later dereferences it.
   */
  public ArticleListModel_Factory(MembersInjector<ArticleListModel> articleListModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    assert articleListModelMembersInjector != null;
    this.articleListModelMembersInjector = articleListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleListModel get() {
    // Each call builds a fresh model and queries every provider again, so any reuse of instances
    // depends on the providers and component scoping, not on this factory. Members injection
    // happens after the constructor returns, so injected fields are still unset inside the
    // constructor.
    return MembersInjectors.injectMembers(articleListModelMembersInjector, new ArticleListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ArticleListModel> create(MembersInjector<ArticleListModel> articleListModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ArticleListModel_Factory(articleListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
