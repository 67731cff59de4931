/*
 * Hands Dagger the MakeCommentContract.View kept by a MakeCommentModule, and get() throws
 * NullPointerException if that view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MakeCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeCommentModule_ProvideMakeCommentViewFactory
  implements Factory<MakeCommentContract.View> {
  private final MakeCommentModule module;

  public MakeCommentModule_ProvideMakeCommentViewFactory(MakeCommentModule module) {
    // Runs only when assertions are enabled, so otherwise a null module can reach get() and fail
    // there.
    assert module != null;
    this.module = module;
  }

  @Override
  public MakeCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMakeCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeCommentContract.View> create(MakeCommentModule module) {
    return new MakeCommentModule_ProvideMakeCommentViewFactory(module);
  }

  /** Proxies {@link MakeCommentModule#provideMakeCommentView()}. */
  public static MakeCommentContract.View proxyProvideMakeCommentView(MakeCommentModule instance) {
    // Returns the module's view directly, without the null check in get().
    return instance.provideMakeCommentView();
  }
}
