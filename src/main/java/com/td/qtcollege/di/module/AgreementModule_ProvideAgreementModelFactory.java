/*
 * Produces AgreementContract.Model for Dagger. Each get() pulls an AgreementModel from the
 * injected provider, passes it through AgreementModule.provideAgreementModel and throws on a null
 * result. Nothing is cached here, so every get() repeats both steps.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.AgreementContract;
import com.td.qtcollege.mvp.model.AgreementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgreementModule_ProvideAgreementModelFactory
    implements Factory<AgreementContract.Model> {
  private final AgreementModule module;

  private final Provider<AgreementModel> modelProvider;

  public AgreementModule_ProvideAgreementModelFactory(
      AgreementModule module, Provider<AgreementModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreementContract.Model get() {
    // The provider runs first, so an exception while building the AgreementModel stops the call
    // before the module is reached. A null from the module throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideAgreementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreementContract.Model> create(
      AgreementModule module, Provider<AgreementModel> modelProvider) {
    return new AgreementModule_ProvideAgreementModelFactory(module, modelProvider);
  }

  /** Proxies {@link AgreementModule#provideAgreementModel(AgreementModel)}. */
  public static AgreementContract.Model proxyProvideAgreementModel(
      AgreementModule instance, AgreementModel model) {
    // Unlike get(), this direct call skips both the provider and the null check.
    return instance.provideAgreementModel(model);
  }
}
