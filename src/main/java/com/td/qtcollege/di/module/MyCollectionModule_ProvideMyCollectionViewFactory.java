/*
 * Hands out the view held by a MyCollectionModule, calling provideMyCollectionView on each get()
 * and rejecting a null result with a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectionModule_ProvideMyCollectionViewFactory 
    implements Factory<MyCollectionContract.View> {
  private final MyCollectionModule module;

  public MyCollectionModule_ProvideMyCollectionViewFactory(MyCollectionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCollectionContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideMyCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor; either way the module must be non-null before get() is
   * called.
   */
  public static Factory<MyCollectionContract.View> create(MyCollectionModule module) {  
    return new MyCollectionModule_ProvideMyCollectionViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static MyCollectionContract.View proxyProvideMyCollectionView(
      MyCollectionModule instance) {
    // Unlike get(), this returns whatever the module holds, null included.
    return instance.provideMyCollectionView();
  }
}
