/*
 * Supplies ResetPwdContract.Model to Dagger. get() takes a ResetPwdModel from modelProvider and
 * passes it through ResetPwdModule.provideResetPwdModel, which returns that same object.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetPwdContract;
import com.td.qtcollege.mvp.model.ResetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPwdModule_ProvideResetPwdModelFactory implements Factory<ResetPwdContract.Model> {
  private final ResetPwdModule module;

  private final Provider<ResetPwdModel> modelProvider;

  public ResetPwdModule_ProvideResetPwdModelFactory(ResetPwdModule module,
      Provider<ResetPwdModel> modelProvider) {
    // Enforced only when assertions are enabled. Without them, a null argument is stored and fails
    // on get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPwdContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. A null result is rejected
    // with a NullPointerException that carries the message shown.
    return Preconditions.checkNotNull(
        module.provideResetPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.Model> create(ResetPwdModule module,
      Provider<ResetPwdModel> modelProvider) {
    return new ResetPwdModule_ProvideResetPwdModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ResetPwdModule#provideResetPwdModel(ResetPwdModel)}.
   */
  public static ResetPwdContract.Model proxyProvideResetPwdModel(ResetPwdModule instance,
      ResetPwdModel model) {
    return instance.provideResetPwdModel(model);
  }
}
