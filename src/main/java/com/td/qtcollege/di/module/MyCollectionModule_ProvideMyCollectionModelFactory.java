/*
 * Produces MyCollectionContract.Model by pulling a MyCollectionModel from modelProvider and
 * routing it through MyCollectionModule.provideMyCollectionModel, which returns it unchanged.
 * Nothing is cached here, so each get() repeats both calls.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyCollectionContract;
import com.td.qtcollege.mvp.model.MyCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectionModule_ProvideMyCollectionModelFactory 
    implements Factory<MyCollectionContract.Model> {
  private final MyCollectionModule module;

  private final Provider<MyCollectionModel> modelProvider;

  public MyCollectionModule_ProvideMyCollectionModelFactory(
      MyCollectionModule module, Provider<MyCollectionModel> modelProvider) {  
    // Checked only when Java assertions are enabled; without them a null argument is kept and
    // surfaces on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCollectionContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideMyCollectionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectionContract.Model> create(
      MyCollectionModule module, Provider<MyCollectionModel> modelProvider) {  
    return new MyCollectionModule_ProvideMyCollectionModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static MyCollectionContract.Model proxyProvideMyCollectionModel(
      MyCollectionModule instance, MyCollectionModel model) {
    // Bypasses the null check in get(), so a null model passes straight through to the caller.
    return instance.provideMyCollectionModel(model);
  }
}
