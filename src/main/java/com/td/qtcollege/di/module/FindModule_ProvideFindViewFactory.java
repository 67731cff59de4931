/*
 * Supplies the FindContract.View that FindModule holds to the Dagger graph. Each get() asks the
 * module again and turns a null answer into an error rather than injecting it.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindModule_ProvideFindViewFactory
    implements Factory<FindContract.View> {
  private final FindModule module;

  public FindModule_ProvideFindViewFactory(FindModule module) {
    // The assert runs only when JVM assertions are enabled. Otherwise a null module goes unnoticed
    // until get() dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public FindContract.View get() {
    // checkNotNull throws a NullPointerException carrying this message when provideFindView
    // returns null, so a missing view fails at injection time.
    return Preconditions.checkNotNull(
        module.provideFindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.View> create(FindModule module) {
    return new FindModule_ProvideFindViewFactory(module);
  }

  /** Proxies {@link FindModule#provideFindView()}. */
  public static FindContract.View proxyProvideFindView(FindModule instance) {
    return instance.provideFindView();
  }
}
