/*
 * Dagger factory that produces a fresh MakeCommentModel per get call: it reads the repository
 * manager, Gson and Application providers, passes them to the constructor and then runs members
 * injection on the result. The static create method builds the factory from the same four
 * arguments.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MakeCommentModel_Factory implements Factory<MakeCommentModel> {
  private final MembersInjector<MakeCommentModel> makeCommentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MakeCommentModel_Factory(
      MembersInjector<MakeCommentModel> makeCommentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks disappear unless assertions are enabled at runtime, so they do not guard
    // release builds.
    assert makeCommentModelMembersInjector != null;
    this.makeCommentModelMembersInjector = makeCommentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * MembersInjectors.injectMembers returns the same instance it was given after injection, which
   * is what this method hands back.
   */
  @Override
  public MakeCommentModel get() {
    return MembersInjectors.injectMembers(
        makeCommentModelMembersInjector,
        new MakeCommentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same effect as the constructor; the generated component calls this to wire the factory.
   */
  public static Factory<MakeCommentModel> create(
      MembersInjector<MakeCommentModel> makeCommentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MakeCommentModel_Factory(
        makeCommentModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
