/*
 * Builds EditInfoModel instances for Dagger. The constructor keeps one provider per model
 * constructor argument plus a members injector. Each get() pulls values from the providers,
 * constructs the model, runs member injection on it and returns it. create() is a static shortcut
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

public final class EditInfoModel_Factory implements Factory<EditInfoModel> {
  private final MembersInjector<EditInfoModel> editInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditInfoModel_Factory(
      MembersInjector<EditInfoModel> editInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert editInfoModelMembersInjector != null;
    this.editInfoModelMembersInjector = editInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditInfoModel get() {
    // A new model is built on every call. Sharing one instance across calls must come from outside
    // this factory.
    return MembersInjectors.injectMembers(
        editInfoModelMembersInjector,
        new EditInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EditInfoModel> create(
      MembersInjector<EditInfoModel> editInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditInfoModel_Factory(
        editInfoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
