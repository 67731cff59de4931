/*
 * Supplies the About screen's view to Dagger. Each get() asks AboutModule for it and rejects a
 * null result. The static proxy makes the same module call without that null check.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module is kept and
    // get() throws NullPointerException instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View> create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {
    return instance.provideAboutView();
  }
}
