package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FindContract;
import com.td.qtcollege.mvp.model.FindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Find contract Model: each get() takes a value from the FindModel provider and
 * passes it through FindModule.provideFindModel. A null result is turned into a
 * NullPointerException.
 */
public final class FindModule_ProvideFindModelFactory implements Factory<FindContract.Model> {
  private final FindModule module;

  private final Provider<FindModel> modelProvider;

  public FindModule_ProvideFindModelFactory(FindModule module, Provider<FindModel> modelProvider) {
    // Java asserts run only when assertions are enabled, so otherwise nulls reach get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.Model> create(
      FindModule module, Provider<FindModel> modelProvider) {
    return new FindModule_ProvideFindModelFactory(module, modelProvider);
  }

  /** Proxies {@link FindModule#provideFindModel(FindModel)}. */
  public static FindContract.Model proxyProvideFindModel(FindModule instance, FindModel model) {
    // Lets callers invoke the module method directly, with no null check.
    return instance.provideFindModel(model);
  }
}
