/*
 * Supplies AgreementModel instances for Dagger. The constructor stores one members injector and
 * three providers. Each get asks the providers for the repository manager, Gson and Application,
 * passes them to a new AgreementModel, and then applies the members injector before returning it.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final MembersInjector<AgreementModel> agreementModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgreementModel_Factory(
      MembersInjector<AgreementModel> agreementModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts only take effect with assertions enabled; without them a null provider is kept
    // as it is.
    assert agreementModelMembersInjector != null;
    this.agreementModelMembersInjector = agreementModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgreementModel get() {
    // Constructor injection runs first and member injection second, so any fields set by the
    // members injector are not yet filled inside the AgreementModel constructor. A new model is
    // made per call.
    return MembersInjectors.injectMembers(
        agreementModelMembersInjector,
        new AgreementModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * This static factory method takes the same four arguments in the same order as the constructor.
   */
  public static Factory<AgreementModel> create(
      MembersInjector<AgreementModel> agreementModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AgreementModel_Factory(
        agreementModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
