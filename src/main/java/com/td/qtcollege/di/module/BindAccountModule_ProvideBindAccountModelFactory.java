package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.BindAccountContract;
import com.td.qtcollege.mvp.model.BindAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BindAccountContract.Model to Dagger. get() obtains a BindAccountModel from
 * modelProvider, routes it through BindAccountModule.provideBindAccountModel and rejects null. The
 * factory holds no instance, so repeated get() calls repeat the provider lookup and module call.
 */
public final class BindAccountModule_ProvideBindAccountModelFactory
    implements Factory<BindAccountContract.Model> {
  private final BindAccountModule module;

  private final Provider<BindAccountModel> modelProvider;

  public BindAccountModule_ProvideBindAccountModelFactory(
      BindAccountModule module, Provider<BindAccountModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindAccountContract.Model get() {
    // The provider is queried before the module runs; a null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBindAccountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountContract.Model> create(
      BindAccountModule module, Provider<BindAccountModel> modelProvider) {
    return new BindAccountModule_ProvideBindAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindAccountModule#provideBindAccountModel(BindAccountModel)}. */
  public static BindAccountContract.Model proxyProvideBindAccountModel(
      BindAccountModule instance, BindAccountModel model) {
    // A direct call: no provider lookup and no null check, unlike get().
    return instance.provideBindAccountModel(model);
  }
}
