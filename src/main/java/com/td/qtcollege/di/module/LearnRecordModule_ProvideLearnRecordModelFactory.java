/*
 * Supplies LearnRecordContract.Model to the graph. Each get() obtains a LearnRecordModel from the
 * provider, passes it to LearnRecordModule.provideLearnRecordModel, and null-checks the result.
 * create() constructs the factory for wiring. The static proxy calls the module with a model the
 * caller provides.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnRecordContract;
import com.td.qtcollege.mvp.model.LearnRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnRecordModule_ProvideLearnRecordModelFactory
    implements Factory<LearnRecordContract.Model> {
  private final LearnRecordModule module;

  private final Provider<LearnRecordModel> modelProvider;

  public LearnRecordModule_ProvideLearnRecordModelFactory(
      LearnRecordModule module, Provider<LearnRecordModel> modelProvider) {
    // Both asserts are evaluated only when assertions are enabled, so null arguments otherwise
    // fail later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnRecordContract.Model get() {
    // modelProvider.get() runs on each call, so one shared LearnRecordModel across injections
    // depends entirely on that provider. A null from the module throws here.
    return Preconditions.checkNotNull(
        module.provideLearnRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnRecordContract.Model> create(
      LearnRecordModule module, Provider<LearnRecordModel> modelProvider) {
    return new LearnRecordModule_ProvideLearnRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link LearnRecordModule#provideLearnRecordModel(LearnRecordModel)}. */
  public static LearnRecordContract.Model proxyProvideLearnRecordModel(
      LearnRecordModule instance, LearnRecordModel model) {
    // Returns the module's result directly, without get()'s null check.
    return instance.provideLearnRecordModel(model);
  }
}
