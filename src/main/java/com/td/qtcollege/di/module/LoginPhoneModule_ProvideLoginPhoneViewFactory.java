/*
 * Returns to Dagger the LoginPhoneContract.View held by a LoginPhoneModule, and get() throws
 * NullPointerException if that view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LoginPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPhoneModule_ProvideLoginPhoneViewFactory
  implements Factory<LoginPhoneContract.View> {
  private final LoginPhoneModule module;

  public LoginPhoneModule_ProvideLoginPhoneViewFactory(LoginPhoneModule module) {
    // Takes effect only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginPhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginPhoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPhoneContract.View> create(LoginPhoneModule module) {
    // Same as calling the constructor.
    return new LoginPhoneModule_ProvideLoginPhoneViewFactory(module);
  }

  /** Proxies {@link LoginPhoneModule#provideLoginPhoneView()}. */
  public static LoginPhoneContract.View proxyProvideLoginPhoneView(LoginPhoneModule instance) {
    // Unlike get(), returns the module's view without checking it for null.
    return instance.provideLoginPhoneView();
  }
}
