/*
 * Supplies the Exchange contract Model: get() draws an ExchangeModel from its provider and routes
 * it through ExchangeModule.provideExchangeModel. A null result raises a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ExchangeContract;
import com.td.qtcollege.mvp.model.ExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeModule_ProvideExchangeModelFactory implements Factory<ExchangeContract.Model> {
  private final ExchangeModule module;

  private final Provider<ExchangeModel> modelProvider;

  public ExchangeModule_ProvideExchangeModelFactory(ExchangeModule module, Provider<ExchangeModel> modelProvider) {
    // These asserts check only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeContract.Model get() {
    // The provider is asked on every call, because nothing here keeps the result.
    return Preconditions.checkNotNull(
        module.provideExchangeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeContract.Model> create(
      ExchangeModule module, Provider<ExchangeModel> modelProvider) {
    return new ExchangeModule_ProvideExchangeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExchangeModule#provideExchangeModel(ExchangeModel)}. */
  public static ExchangeContract.Model proxyProvideExchangeModel(
      ExchangeModule instance, ExchangeModel model) {
    // Reaches the module method directly and skips the null check.
    return instance.provideExchangeModel(model);
  }
}
