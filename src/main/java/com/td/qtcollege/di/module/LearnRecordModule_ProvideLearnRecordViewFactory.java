/*
 * Supplies the LearnRecordContract.View held by a LearnRecordModule to Dagger, and get() throws
 * NullPointerException if the module returns null. The static proxy reaches the same module method
 * without that check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnRecordModule_ProvideLearnRecordViewFactory
  implements Factory<LearnRecordContract.View> {
  private final LearnRecordModule module;

  public LearnRecordModule_ProvideLearnRecordViewFactory(LearnRecordModule module) {
    // The assert runs only when Java assertions are enabled, so a null module otherwise fails
    // later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLearnRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnRecordContract.View> create(LearnRecordModule module) {
    return new LearnRecordModule_ProvideLearnRecordViewFactory(module);
  }

  /** Proxies {@link LearnRecordModule#provideLearnRecordView()}. */
  public static LearnRecordContract.View proxyProvideLearnRecordView(LearnRecordModule instance) {
    return instance.provideLearnRecordView();
  }
}
