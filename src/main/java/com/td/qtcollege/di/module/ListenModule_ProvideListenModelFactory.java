/*
 * Builds ListenContract.Model values for Dagger. Each get() pulls a ListenModel from
 * modelProvider, runs it through ListenModule.provideListenModel, and throws NullPointerException
 * if that yields null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenContract;
import com.td.qtcollege.mvp.model.ListenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenModule_ProvideListenModelFactory
  implements Factory<ListenContract.Model> {
  private final ListenModule module;

  /**
   * Queried anew on every get(); any reuse of one model depends on this provider.
   */
  private final Provider<ListenModel> modelProvider;

  public ListenModule_ProvideListenModelFactory(
      ListenModule module, Provider<ListenModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Asserts are skipped unless assertions are enabled, so in that case null arguments are not
    // rejected here.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListenContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideListenModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenContract.Model> create(
      ListenModule module, Provider<ListenModel> modelProvider) {
    return new ListenModule_ProvideListenModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListenModule#provideListenModel(ListenModel)}. */
  public static ListenContract.Model proxyProvideListenModel(
      ListenModule instance, ListenModel model) {
    // Skips the null check made in get().
    return instance.provideListenModel(model);
  }
}
