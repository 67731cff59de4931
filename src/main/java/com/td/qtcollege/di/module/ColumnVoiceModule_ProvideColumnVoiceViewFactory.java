/*
 * Supplies ColumnVoiceContract.View to Dagger. Each get returns the module's stored view, after a
 * null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ColumnVoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnVoiceModule_ProvideColumnVoiceViewFactory implements Factory<ColumnVoiceContract.View> {
  private final ColumnVoiceModule module;

  public ColumnVoiceModule_ProvideColumnVoiceViewFactory(ColumnVoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ColumnVoiceContract.View get() {
    // A null view raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideColumnVoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnVoiceContract.View> create(ColumnVoiceModule module) {
    return new ColumnVoiceModule_ProvideColumnVoiceViewFactory(module);
  }

  /** Proxies {@link ColumnVoiceModule#provideColumnVoiceView()}. */
  public static ColumnVoiceContract.View proxyProvideColumnVoiceView(ColumnVoiceModule instance) {
    // Equivalent to get minus the null check.
    return instance.provideColumnVoiceView();
  }
}
