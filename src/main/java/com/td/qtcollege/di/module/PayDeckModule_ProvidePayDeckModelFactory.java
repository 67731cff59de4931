/*
 * Supplies PayDeckContract.Model by taking a PayDeckModel from modelProvider and passing it
 * through PayDeckModule.providePayDeckModel, then checking for null. Each get() repeats both steps
 * and keeps no state beyond the two constructor arguments.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PayDeckContract;
import com.td.qtcollege.mvp.model.PayDeckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDeckModule_ProvidePayDeckModelFactory 
    implements Factory<PayDeckContract.Model> {
  private final PayDeckModule module;

  private final Provider<PayDeckModel> modelProvider;

  public PayDeckModule_ProvidePayDeckModelFactory(
      PayDeckModule module, Provider<PayDeckModel> modelProvider) {  
    // Runs only with assertions enabled; otherwise null arguments are stored and fail on the first
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDeckContract.Model get() {  
    return Preconditions.checkNotNull(
        module.providePayDeckModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDeckContract.Model> create(
      PayDeckModule module, Provider<PayDeckModel> modelProvider) {  
    return new PayDeckModule_ProvidePayDeckModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static PayDeckContract.Model proxyProvidePayDeckModel(
      PayDeckModule instance, PayDeckModel model) {
    // Skips the provider and the null check in get().
    return instance.providePayDeckModel(model);
  }
}
