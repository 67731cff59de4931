/*
 * Wraps LearnModule's stored view in a Factory for injection and fails fast if that view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.LearnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModule_ProvideLearnViewFactory implements Factory<LearnContract.View> {
  private final LearnModule module;

  public LearnModule_ProvideLearnViewFactory(LearnModule module) {
    // Has effect only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LearnContract.View get() {
    // A null view held by the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLearnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnContract.View> create(LearnModule module) {
    return new LearnModule_ProvideLearnViewFactory(module);
  }

  /** Proxies {@link LearnModule#provideLearnView()}. */
  public static LearnContract.View proxyProvideLearnView(LearnModule instance) {
    return instance.provideLearnView();
  }
}
