/*
 * Supplies ColumnDetailContract.Model to Dagger. get asks modelProvider for a ColumnDetailModel
 * and passes it to the module's provideColumnDetailModel, which returns it unchanged. A null
 * result throws NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnDetailContract;
import com.td.qtcollege.mvp.model.ColumnDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDetailModule_ProvideColumnDetailModelFactory implements Factory<ColumnDetailContract.Model> {
  private final ColumnDetailModule module;

  /**
   * Called once per get; this factory keeps no instance of its own.
   */
  private final Provider<ColumnDetailModel> modelProvider;

  public ColumnDetailModule_ProvideColumnDetailModelFactory(ColumnDetailModule module, Provider<ColumnDetailModel> modelProvider) {
    // These asserts are skipped unless assertions are enabled, so null inputs may slip through to
    // get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnDetailContract.Model get() {
    // The order is provider, then module, then null check.
    return Preconditions.checkNotNull(
        module.provideColumnDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDetailContract.Model> create(ColumnDetailModule module, Provider<ColumnDetailModel> modelProvider) {
    return new ColumnDetailModule_ProvideColumnDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ColumnDetailModule#provideColumnDetailModel(ColumnDetailModel)}. */
  public static ColumnDetailContract.Model proxyProvideColumnDetailModel(ColumnDetailModule instance, ColumnDetailModel model) {
    // No null check here, unlike get.
    return instance.provideColumnDetailModel(model);
  }
}
