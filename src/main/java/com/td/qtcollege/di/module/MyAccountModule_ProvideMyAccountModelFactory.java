/*
 * Supplies MyAccountContract.Model on demand by asking modelProvider for a MyAccountModel and
 * passing it through MyAccountModule.provideMyAccountModel. The constructor or create() must run
 * first with both collaborators. After that, get() repeats the provider-then-module call on every
 * request and caches nothing.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyAccountContract;
import com.td.qtcollege.mvp.model.MyAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideMyAccountModelFactory 
    implements Factory<MyAccountContract.Model> {
  private final MyAccountModule module;

  private final Provider<MyAccountModel> modelProvider;

  public MyAccountModule_ProvideMyAccountModelFactory(
      MyAccountModule module, Provider<MyAccountModel> modelProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAccountContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideMyAccountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAccountContract.Model> create(
      MyAccountModule module, Provider<MyAccountModel> modelProvider) {  
    return new MyAccountModule_ProvideMyAccountModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static MyAccountContract.Model proxyProvideMyAccountModel(
      MyAccountModule instance, MyAccountModel model) {
    return instance.provideMyAccountModel(model);
  }
}
