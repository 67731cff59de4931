/*
 * Produces WriteNoteModel instances for Dagger. It stores a members injector and providers for the
 * repository manager, Gson and Application. On each get() it builds a new model from the
 * providers' current values and then applies member injection. The static create method is an
 * alternative entry point that wraps the constructor.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WriteNoteModel_Factory implements Factory<WriteNoteModel> {
  private final MembersInjector<WriteNoteModel> writeNoteModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WriteNoteModel_Factory(MembersInjector<WriteNoteModel> writeNoteModelMembersInjector,
                                Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
    // These assertions do nothing unless assertions are enabled at runtime. In that case, a null
    // stays in the field until get() dereferences it.
    assert writeNoteModelMembersInjector != null;
    this.writeNoteModelMembersInjector = writeNoteModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WriteNoteModel get() {
    // Nothing is memoised here, so two get() calls yield two WriteNoteModel objects. Any sharing
    // comes from the providers' scopes.
    return MembersInjectors.injectMembers(
        writeNoteModelMembersInjector,
        new WriteNoteModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the factory as Factory<WriteNoteModel>, so callers depend only on that interface.
   */
  public static Factory<WriteNoteModel> create(
      MembersInjector<WriteNoteModel> writeNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WriteNoteModel_Factory(
        writeNoteModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
