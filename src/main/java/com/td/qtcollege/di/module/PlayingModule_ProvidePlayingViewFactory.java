/*
 * Wraps PlayingModule.providePlayingView in a Dagger Factory, so each get() returns the view the
 * module was built with.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.PlayingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayingModule_ProvidePlayingViewFactory implements Factory<PlayingContract.View> {
  private final PlayingModule module;

  public PlayingModule_ProvidePlayingViewFactory(PlayingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayingContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException with the
    // message below; the static proxy skips this check and passes on whatever the module returns.
    return Preconditions.checkNotNull(
        module.providePlayingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayingContract.View> create(PlayingModule module) {
    return new PlayingModule_ProvidePlayingViewFactory(module);
  }

  /** Proxies {@link PlayingModule#providePlayingView()}. */
  public static PlayingContract.View proxyProvidePlayingView(PlayingModule instance) {
    return instance.providePlayingView();
  }
}
