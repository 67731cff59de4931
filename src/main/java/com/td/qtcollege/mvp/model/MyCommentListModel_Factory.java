/*
 * Creates MyCommentListModel objects for Dagger. get() reads one value from each of the repository
 * manager, Gson and Application providers, passes them in that order to the model's constructor,
 * and finishes by running the members injector on the new instance. The injector and providers are
 * set once in the constructor, and each call to get() returns a new model.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCommentListModel_Factory implements Factory<MyCommentListModel> {
  /**
   * Applied after construction in get(), so member injection sees a fully built model.
   */
  private final MembersInjector<MyCommentListModel> myCommentListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCommentListModel_Factory(
      MembersInjector<MyCommentListModel> myCommentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Enforced only when assertions are enabled. With them disabled, a null provider is kept and
    // throws a NullPointerException the first time get() calls it.
    assert myCommentListModelMembersInjector != null;
    this.myCommentListModelMembersInjector = myCommentListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCommentListModel get() {
    return MembersInjectors.injectMembers(
        myCommentListModelMembersInjector,
        new MyCommentListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only constructs a new factory from the arguments. No scoping or reuse happens here.
   */
  public static Factory<MyCommentListModel> create(
      MembersInjector<MyCommentListModel> myCommentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCommentListModel_Factory(
        myCommentListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
