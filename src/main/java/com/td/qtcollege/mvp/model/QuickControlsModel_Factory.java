/*
 * Produces QuickControlsModel instances. Three providers feed the constructor and one members
 * injector completes the new object. get() repeats the whole sequence each time: it fetches the
 * repository manager, Gson and Application, builds the model, runs member injection and hands the
 * model back. Because no instance is stored, every call yields a separate QuickControlsModel.
 * create builds the factory from the same four collaborators without calling the constructor
 * directly.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickControlsModel_Factory implements Factory<QuickControlsModel> {
  private final MembersInjector<QuickControlsModel> quickControlsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuickControlsModel_Factory(
      MembersInjector<QuickControlsModel> quickControlsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts guard against null collaborators only when assertions are turned on; otherwise
    // the first get() call is where a null shows up.
    assert quickControlsModelMembersInjector != null;
    this.quickControlsModelMembersInjector = quickControlsModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuickControlsModel get() {
    // The provider calls run in argument order: repository manager, then Gson, then Application,
    // before member injection.
    return MembersInjectors.injectMembers(
        quickControlsModelMembersInjector,
        new QuickControlsModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<QuickControlsModel> create(
      MembersInjector<QuickControlsModel> quickControlsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuickControlsModel_Factory(
        quickControlsModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
