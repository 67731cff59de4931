/*
 * Turns a Provider of ListenListModel into a Factory of ListenListContract.Model. get() fetches a
 * model, passes it through ListenListModule.provideListenListModel and null-checks the result.
 * create() and the constructor are two equivalent ways to build it.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenListContract;
import com.td.qtcollege.mvp.model.ListenListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenListModule_ProvideListenListModelFactory
  implements Factory<ListenListContract.Model> {
  private final ListenListModule module;

  private final Provider<ListenListModel> modelProvider;

  public ListenListModule_ProvideListenListModelFactory(
      ListenListModule module, Provider<ListenListModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Checked only with assertions enabled; otherwise a null provider fails on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListenListContract.Model get() {
    // modelProvider.get() runs before the module method on every call, so no model is cached here.
    return Preconditions.checkNotNull(
        module.provideListenListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenListContract.Model> create(
      ListenListModule module, Provider<ListenListModel> modelProvider) {
    return new ListenListModule_ProvideListenListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListenListModule#provideListenListModel(ListenListModel)}. */
  public static ListenListContract.Model proxyProvideListenListModel(
      ListenListModule instance, ListenListModel model) {
    return instance.provideListenListModel(model);
  }
}
