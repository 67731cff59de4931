/*
 * Makes DownloadedModel objects available to Dagger. It holds one provider per constructor
 * parameter and a members injector. Each get call constructs a new model from freshly provided
 * values and then runs member injection before handing it back. create builds the factory through
 * a static method.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadedModel_Factory implements Factory<DownloadedModel> {
  private final MembersInjector<DownloadedModel> downloadedModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DownloadedModel_Factory(
      MembersInjector<DownloadedModel> downloadedModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // Each assert rejects a null only when assertions are enabled. Otherwise nulls are stored here
    // and cause a failure on the first get.
    assert downloadedModelMembersInjector != null;
    this.downloadedModelMembersInjector = downloadedModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadedModel get() {  
    // The repository manager, Gson and Application providers are each queried once per call, in
    // that order. The model is then passed through the members injector, so the factory keeps no
    // instance of its own.
    return MembersInjectors.injectMembers(
        downloadedModelMembersInjector, 
        new DownloadedModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the new factory as the Factory interface. It takes the constructor's four arguments in
   * the same order.
   */
  public static Factory<DownloadedModel> create(
      MembersInjector<DownloadedModel> downloadedModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new DownloadedModel_Factory(
        downloadedModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
