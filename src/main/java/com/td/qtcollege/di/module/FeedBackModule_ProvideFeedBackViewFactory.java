/*
 * Supplies the view stored in a FeedBackModule; each get() asks the module for it and throws a
 * NullPointerException when it is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    // Takes effect only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.View> create(FeedBackModule module) {
    // The module is not called yet; its view is read when get() runs.
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  /** Proxies {@link FeedBackModule#provideFeedBackView()}. */
  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    // No check is made here, so a null view comes back as null.
    return instance.provideFeedBackView();
  }
}
