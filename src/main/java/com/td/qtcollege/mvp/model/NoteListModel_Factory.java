/*
 * Creates NoteListModel objects for dependency injection. Each get call pulls a repository
 * manager, a Gson and an Application from their providers and builds a new model with them. It
 * then passes the model through the members injector and returns it. create is a static shortcut
 * to the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteListModel_Factory implements Factory<NoteListModel> {
  private final MembersInjector<NoteListModel> noteListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteListModel_Factory(
      MembersInjector<NoteListModel> noteListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside get.
    assert noteListModelMembersInjector != null;
    this.noteListModelMembersInjector = noteListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh model on every call and asks every provider again each time, so any sharing of
   * instances depends on what the providers hand back.
   */
  @Override
  public NoteListModel get() {
    return MembersInjectors.injectMembers(
        noteListModelMembersInjector,
        new NoteListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteListModel> create(
      MembersInjector<NoteListModel> noteListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteListModel_Factory(
        noteListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
