/*
 * Supplies MyContract.View by delegating each get() to MyModule.provideMyView and converting a
 * null view into a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory 
    implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyContract.View get() {  
    // A MyModule created with a null view fails here, at the first request, rather than at
    // construction.
    return Preconditions.checkNotNull(
        module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.View> create(MyModule module) {  
    return new MyModule_ProvideMyViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static MyContract.View proxyProvideMyView(MyModule instance) {
    // Returns null unchecked if the module holds null.
    return instance.provideMyView();
  }
}
