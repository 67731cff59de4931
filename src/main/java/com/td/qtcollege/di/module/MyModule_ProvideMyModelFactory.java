/*
 * Builds MyContract.Model on request: get() takes a value from modelProvider, passes it through
 * MyModule.provideMyModel and rejects a null result. The module and provider set at construction
 * are used for every call.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyContract;
import com.td.qtcollege.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory 
    implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(
      MyModule module, Provider<MyModel> modelProvider) {  
    // Enforced only when assertions are enabled; otherwise a null is stored and the failure
    // appears in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideMyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.Model> create(
      MyModule module, Provider<MyModel> modelProvider) {  
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static MyContract.Model proxyProvideMyModel(
      MyModule instance, MyModel model) {
    // Skips both the provider and the null check.
    return instance.provideMyModel(model);
  }
}
