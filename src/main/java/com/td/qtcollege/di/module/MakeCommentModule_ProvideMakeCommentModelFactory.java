/*
 * Produces MakeCommentContract.Model for Dagger. On each get() it takes a MakeCommentModel from
 * modelProvider, passes it to MakeCommentModule.provideMakeCommentModel, and rejects a null result
 * with NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MakeCommentContract;
import com.td.qtcollege.mvp.model.MakeCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCommentModule_ProvideMakeCommentModelFactory
  implements Factory<MakeCommentContract.Model> {
  private final MakeCommentModule module;

  /**
   * Queried on every get(); whether the same model comes back depends on this provider, not on
   * this class.
   */
  private final Provider<MakeCommentModel> modelProvider;

  public MakeCommentModule_ProvideMakeCommentModelFactory(
      MakeCommentModule module, Provider<MakeCommentModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Only checked with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MakeCommentContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMakeCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeCommentContract.Model> create(
      MakeCommentModule module, Provider<MakeCommentModel> modelProvider) {
    // Equivalent to the constructor and takes the same two arguments.
    return new MakeCommentModule_ProvideMakeCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link MakeCommentModule#provideMakeCommentModel(MakeCommentModel)}. */
  public static MakeCommentContract.Model proxyProvideMakeCommentModel(
      MakeCommentModule instance, MakeCommentModel model) {
    // Skips the null check that get() applies.
    return instance.provideMakeCommentModel(model);
  }
}
