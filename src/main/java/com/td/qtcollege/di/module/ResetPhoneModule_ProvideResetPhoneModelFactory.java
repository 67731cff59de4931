/*
 * Supplies ResetPhoneContract.Model to Dagger. get() pulls a ResetPhoneModel from modelProvider
 * and hands it to ResetPhoneModule.provideResetPhoneModel, which returns it unchanged. The result
 * is therefore the provider's own instance, typed as the contract.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ResetPhoneContract;
import com.td.qtcollege.mvp.model.ResetPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPhoneModule_ProvideResetPhoneModelFactory implements Factory<ResetPhoneContract.Model> {
  private final ResetPhoneModule module;

  private final Provider<ResetPhoneModel> modelProvider;

  public ResetPhoneModule_ProvideResetPhoneModelFactory(ResetPhoneModule module,
      Provider<ResetPhoneModel> modelProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise nulls are stored and
    // show up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPhoneContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideResetPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPhoneContract.Model> create(ResetPhoneModule module,
      Provider<ResetPhoneModel> modelProvider) {
    return new ResetPhoneModule_ProvideResetPhoneModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ResetPhoneModule#provideResetPhoneModel(ResetPhoneModel)}.
   */
  public static ResetPhoneContract.Model proxyProvideResetPhoneModel(ResetPhoneModule instance,
      ResetPhoneModel model) {
    // Calls the module directly with no null check, so a null model comes back as null.
    return instance.provideResetPhoneModel(model);
  }
}
