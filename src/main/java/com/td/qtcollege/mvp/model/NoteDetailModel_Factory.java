/*
 * Produces NoteDetailModel objects for Dagger. get() reads one value from each of the repository
 * manager, Gson and Application providers, constructs the model with them, and then runs the
 * members injector on it before returning it. The providers and injector are fixed at
 * construction, so each get() call builds a new model.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  /**
   * Finishes injection on each model after its constructor returns, inside get().
   */
  private final MembersInjector<NoteDetailModel> noteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailModel_Factory(
      MembersInjector<NoteDetailModel> noteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and throws a
    // NullPointerException when get() first calls it.
    assert noteDetailModelMembersInjector != null;
    this.noteDetailModelMembersInjector = noteDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailModel get() {
    return MembersInjectors.injectMembers(
        noteDetailModelMembersInjector,
        new NoteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards the injector and providers to a new factory and adds no behavior
   * of its own.
   */
  public static Factory<NoteDetailModel> create(
      MembersInjector<NoteDetailModel> noteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailModel_Factory(
        noteDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
