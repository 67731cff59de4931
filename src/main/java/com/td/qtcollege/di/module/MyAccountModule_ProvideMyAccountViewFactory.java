/*
 * Supplies MyAccountContract.View by calling provideMyAccountView on the stored MyAccountModule,
 * turning a null result into a NullPointerException with the message shown.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountModule_ProvideMyAccountViewFactory 
    implements Factory<MyAccountContract.View> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideMyAccountViewFactory(MyAccountModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyAccountContract.View get() {  
    // A module built with a null view reaches this check, so get() throws here instead of handing
    // null to the caller; the static proxy below skips this check.
    return Preconditions.checkNotNull(
        module.provideMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAccountContract.View> create(MyAccountModule module) {  
    return new MyAccountModule_ProvideMyAccountViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static MyAccountContract.View proxyProvideMyAccountView(MyAccountModule instance) {
    return instance.provideMyAccountView();
  }
}
