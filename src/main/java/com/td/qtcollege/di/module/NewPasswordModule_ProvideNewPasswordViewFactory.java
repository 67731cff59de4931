/*
 * Returns the NewPasswordContract.View held by a NewPasswordModule, calling provideNewPasswordView
 * on every get() and throwing NullPointerException if it yields null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.NewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPasswordModule_ProvideNewPasswordViewFactory 
    implements Factory<NewPasswordContract.View> {
  private final NewPasswordModule module;

  public NewPasswordModule_ProvideNewPasswordViewFactory(NewPasswordModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NewPasswordContract.View get() {  
    // A module constructed with a null view fails here, at first use.
    return Preconditions.checkNotNull(
        module.provideNewPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<NewPasswordContract.View> create(NewPasswordModule module) {  
    return new NewPasswordModule_ProvideNewPasswordViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static NewPasswordContract.View proxyProvideNewPasswordView(
      NewPasswordModule instance) {
    // Passes a null view through unchecked, unlike get().
    return instance.provideNewPasswordView();
  }
}
