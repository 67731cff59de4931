/*
 * Produces DownAllModel objects for Dagger. It keeps one provider for each constructor dependency
 * plus a members injector. Every get call constructs a new model and runs member injection on it
 * before returning. create wraps construction behind a static method.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownAllModel_Factory implements Factory<DownAllModel> {
  private final MembersInjector<DownAllModel> downAllModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DownAllModel_Factory(
      MembersInjector<DownAllModel> downAllModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    // The asserts guard against null arguments only when assertions are enabled at runtime.
    assert downAllModelMembersInjector != null;
    this.downAllModelMembersInjector = downAllModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownAllModel get() {  
    // The three values are obtained from their providers at call time, not at construction, so the
    // model gets whatever the graph yields now. Member injection runs after the constructor.
    return MembersInjectors.injectMembers(
        downAllModelMembersInjector, 
        new DownAllModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the factory as the Factory interface. It passes the four arguments through unchanged.
   */
  public static Factory<DownAllModel> create(
      MembersInjector<DownAllModel> downAllModelMembersInjector, 
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<Application> applicationProvider) {  
    return new DownAllModel_Factory(
        downAllModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
