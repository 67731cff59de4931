/*
 * Supplies ResetNewPhoneContract.Model to Dagger by taking a ResetNewPhoneModel from modelProvider
 * and passing it to the module's provideResetNewPhoneModel method. get() is the checked path and
 * rejects a null result. proxyProvideResetNewPhoneModel calls the same module method with a model
 * the caller supplies, and it does no null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;
import com.td.qtcollege.mvp.model.ResetNewPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetNewPhoneModule_ProvideResetNewPhoneModelFactory implements Factory<ResetNewPhoneContract.Model> {
  private final ResetNewPhoneModule module;

  private final Provider<ResetNewPhoneModel> modelProvider;

  public ResetNewPhoneModule_ProvideResetNewPhoneModelFactory(ResetNewPhoneModule module,
      Provider<ResetNewPhoneModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null module or
    // provider is stored anyway and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetNewPhoneContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again and calls the module again.
    return Preconditions.checkNotNull(
        module.provideResetNewPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetNewPhoneContract.Model> create(ResetNewPhoneModule module,
      Provider<ResetNewPhoneModel> modelProvider) {
    return new ResetNewPhoneModule_ProvideResetNewPhoneModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ResetNewPhoneModule#provideResetNewPhoneModel(ResetNewPhoneModel)}.
   */
  public static ResetNewPhoneContract.Model proxyProvideResetNewPhoneModel(
      ResetNewPhoneModule instance, ResetNewPhoneModel model) {
    return instance.provideResetNewPhoneModel(model);
  }
}
