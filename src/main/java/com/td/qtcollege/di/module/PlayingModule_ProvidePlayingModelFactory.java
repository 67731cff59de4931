/*
 * Lets Dagger obtain a PlayingContract.Model by first asking modelProvider for a PlayingModel and
 * then passing it through PlayingModule.providePlayingModel; create builds the factory, and the
 * static proxy makes the same module call without the null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PlayingContract;
import com.td.qtcollege.mvp.model.PlayingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayingModule_ProvidePlayingModelFactory implements Factory<PlayingContract.Model> {
  private final PlayingModule module;

  private final Provider<PlayingModel> modelProvider;

  public PlayingModule_ProvidePlayingModelFactory(
      PlayingModule module, Provider<PlayingModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertions run only when enabled, so a null provider may be stored and fail later at the
    // first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayingContract.Model get() {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePlayingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayingContract.Model> create(
      PlayingModule module, Provider<PlayingModel> modelProvider) {
    return new PlayingModule_ProvidePlayingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlayingModule#providePlayingModel(PlayingModel)}. */
  public static PlayingContract.Model proxyProvidePlayingModel(
      PlayingModule instance, PlayingModel model) {
    return instance.providePlayingModel(model);
  }
}
