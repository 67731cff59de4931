/*
 * Obtains NewPasswordContract.Model by taking a NewPasswordModel from modelProvider and passing it
 * through NewPasswordModule.provideNewPasswordModel, then null-checking the result. Each get()
 * repeats this and keeps nothing between calls.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NewPasswordContract;
import com.td.qtcollege.mvp.model.NewPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordModule_ProvideNewPasswordModelFactory 
    implements Factory<NewPasswordContract.Model> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordModel> modelProvider;

  public NewPasswordModule_ProvideNewPasswordModelFactory(
      NewPasswordModule module, Provider<NewPasswordModel> modelProvider) {  
    // These asserts do nothing unless assertions are enabled, so null arguments may be kept and
    // only fail inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPasswordContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideNewPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPasswordContract.Model> create(
      NewPasswordModule module, Provider<NewPasswordModel> modelProvider) {  
    return new NewPasswordModule_ProvideNewPasswordModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static NewPasswordContract.Model proxyProvideNewPasswordModel(
      NewPasswordModule instance, NewPasswordModel model) {
    // The caller supplies the model directly, so there is no provider call and no null check.
    return instance.provideNewPasswordModel(model);
  }
}
