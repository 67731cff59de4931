/*
 * Supplies QuickControlsContract.Model to Dagger by drawing a QuickControlsModel from
 * modelProvider on each get(), passing it to QuickControlsModule.provideQuickControlsModel, and
 * checking the result for null. create assembles the factory, while the static proxy calls the
 * module method with a caller's model and no check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.QuickControlsContract;
import com.td.qtcollege.mvp.model.QuickControlsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickControlsModule_ProvideQuickControlsModelFactory
    implements Factory<QuickControlsContract.Model> {
  private final QuickControlsModule module;

  private final Provider<QuickControlsModel> modelProvider;

  public QuickControlsModule_ProvideQuickControlsModelFactory(
      QuickControlsModule module, Provider<QuickControlsModel> modelProvider) {
    // Enforced only when assertions are enabled; otherwise null is stored and fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickControlsContract.Model get() {
    // Null throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQuickControlsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickControlsContract.Model> create(
      QuickControlsModule module, Provider<QuickControlsModel> modelProvider) {
    return new QuickControlsModule_ProvideQuickControlsModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuickControlsModule#provideQuickControlsModel(QuickControlsModel)}. */
  public static QuickControlsContract.Model proxyProvideQuickControlsModel(
      QuickControlsModule instance, QuickControlsModel model) {
    return instance.provideQuickControlsModel(model);
  }
}
