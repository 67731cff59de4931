/*
 * Wraps a Provider of LoginPhoneModel into a Factory of LoginPhoneContract.Model. get() fetches a
 * model, passes it through LoginPhoneModule.provideLoginPhoneModel, and throws
 * NullPointerException on a null result.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LoginPhoneContract;
import com.td.qtcollege.mvp.model.LoginPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPhoneModule_ProvideLoginPhoneModelFactory
  implements Factory<LoginPhoneContract.Model> {
  private final LoginPhoneModule module;

  /**
   * Consulted again on every get(); this class caches nothing.
   */
  private final Provider<LoginPhoneModel> modelProvider;

  public LoginPhoneModule_ProvideLoginPhoneModelFactory(
      LoginPhoneModule module, Provider<LoginPhoneModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Asserts run only with assertions enabled, so otherwise a null provider may go unnoticed
    // until get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPhoneContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPhoneContract.Model> create(
      LoginPhoneModule module, Provider<LoginPhoneModel> modelProvider) {
    return new LoginPhoneModule_ProvideLoginPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginPhoneModule#provideLoginPhoneModel(LoginPhoneModel)}. */
  public static LoginPhoneContract.Model proxyProvideLoginPhoneModel(
      LoginPhoneModule instance, LoginPhoneModel model) {
    // Calls the module method directly, without the null check in get().
    return instance.provideLoginPhoneModel(model);
  }
}
