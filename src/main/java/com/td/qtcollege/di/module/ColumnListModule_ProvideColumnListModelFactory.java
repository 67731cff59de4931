/*
 * Supplies ColumnListContract.Model to Dagger. Each get takes a ColumnListModel from modelProvider
 * and hands it to the module's provideColumnListModel. A null return becomes a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnListContract;
import com.td.qtcollege.mvp.model.ColumnListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnListModule_ProvideColumnListModelFactory implements Factory<ColumnListContract.Model> {
  private final ColumnListModule module;

  /**
   * Read on every get call; this class keeps no result between calls.
   */
  private final Provider<ColumnListModel> modelProvider;

  public ColumnListModule_ProvideColumnListModelFactory(ColumnListModule module, Provider<ColumnListModel> modelProvider) {
    // Asserts are active only with assertions enabled; otherwise nulls are stored and fail later
    // in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnListContract.Model get() {
    // Calls the provider before the module, and applies the null check last.
    return Preconditions.checkNotNull(
        module.provideColumnListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnListContract.Model> create(ColumnListModule module, Provider<ColumnListModel> modelProvider) {
    return new ColumnListModule_ProvideColumnListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnListModule#provideColumnListModel(ColumnListModel)}. */
  public static ColumnListContract.Model proxyProvideColumnListModel(ColumnListModule instance, ColumnListModel model) {
    // Omits the null check that get performs.
    return instance.provideColumnListModel(model);
  }
}
