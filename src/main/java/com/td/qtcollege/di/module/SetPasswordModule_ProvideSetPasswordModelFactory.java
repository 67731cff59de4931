/*
 * Supplies SetPasswordContract.Model to Dagger by taking a SetPasswordModel from modelProvider and
 * passing it to the module's provideSetPasswordModel method.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SetPasswordContract;
import com.td.qtcollege.mvp.model.SetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordModelFactory implements Factory<SetPasswordContract.Model> {
  private final SetPasswordModule module;

  private final Provider<SetPasswordModel> modelProvider;

  public SetPasswordModule_ProvideSetPasswordModelFactory(SetPasswordModule module,
      Provider<SetPasswordModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise a null module or provider is stored and
    // fails with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPasswordContract.Model get() {
    // Each call fetches from modelProvider again. A null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetPasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.Model> create(SetPasswordModule module,
      Provider<SetPasswordModel> modelProvider) {
    return new SetPasswordModule_ProvideSetPasswordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SetPasswordModule#provideSetPasswordModel(SetPasswordModel)}.
   */
  public static SetPasswordContract.Model proxyProvideSetPasswordModel(SetPasswordModule instance,
      SetPasswordModel model) {
    // Skips the null check that get() performs.
    return instance.provideSetPasswordModel(model);
  }
}
