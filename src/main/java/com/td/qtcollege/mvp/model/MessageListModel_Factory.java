/*
 * Creates MessageListModel objects for Dagger. On each get() call it reads a repository manager, a
 * Gson and an Application from its three providers, passes them to the model's constructor, and
 * runs the members injector on the new object before returning it. The providers and the injector
 * are fixed when the factory is built, so every get() builds a new model from whatever the
 * providers hand back at that moment.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
  /**
   * Runs on each new model after its constructor has finished, so any injected members are filled
   * in last.
   */
  private final MembersInjector<MessageListModel> messageListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageListModel_Factory(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // anyway and throws a NullPointerException on the first get().
    assert messageListModelMembersInjector != null;
    this.messageListModelMembersInjector = messageListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageListModel get() {
    return MembersInjectors.injectMembers(
        messageListModelMembersInjector,
        new MessageListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory. It adds no caching or
   * scoping of its own.
   */
  public static Factory<MessageListModel> create(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageListModel_Factory(
        messageListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
