/*
 * Hands Dagger the LearnSettingContract.View stored in a LearnSettingModule, and get() rejects a
 * null view with a NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnSettingModule_ProvideLearnSettingViewFactory
  implements Factory<LearnSettingContract.View> {
  private final LearnSettingModule module;

  public LearnSettingModule_ProvideLearnSettingViewFactory(LearnSettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnSettingContract.View get() {
    // The view is read from the module on each call, so the result is whichever object was given
    // to the module's constructor.
    return Preconditions.checkNotNull(
        module.provideLearnSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnSettingContract.View> create(LearnSettingModule module) {
    return new LearnSettingModule_ProvideLearnSettingViewFactory(module);
  }

  /** Proxies {@link LearnSettingModule#provideLearnSettingView()}. */
  public static LearnSettingContract.View proxyProvideLearnSettingView(LearnSettingModule instance) {
    // Unlike get(), this path skips the null check and may return null.
    return instance.provideLearnSettingView();
  }
}
