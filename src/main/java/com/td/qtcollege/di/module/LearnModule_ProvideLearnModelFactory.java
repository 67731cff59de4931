/*
 * Builds LearnContract.Model for the graph. get() pulls a LearnModel from the provider, sends it
 * through LearnModule.provideLearnModel, and rejects null. create() makes the factory for wiring.
 * The proxy uses a caller-supplied model directly.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnContract;
import com.td.qtcollege.mvp.model.LearnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnModule_ProvideLearnModelFactory implements Factory<LearnContract.Model> {
  private final LearnModule module;

  private final Provider<LearnModel> modelProvider;

  public LearnModule_ProvideLearnModelFactory(LearnModule module, Provider<LearnModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnContract.Model get() {
    // The provider is queried on every get(), so the provider, not this factory, decides whether
    // the model is shared.
    return Preconditions.checkNotNull(
        module.provideLearnModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnContract.Model> create(
      LearnModule module, Provider<LearnModel> modelProvider) {
    return new LearnModule_ProvideLearnModelFactory(module, modelProvider);
  }

  /** Proxies {@link LearnModule#provideLearnModel(LearnModel)}. */
  public static LearnContract.Model proxyProvideLearnModel(
      LearnModule instance, LearnModel model) {
    // No null check on this path.
    return instance.provideLearnModel(model);
  }
}
