/*
 * Gives Dagger the ListenSettingContract.View stored in a ListenSettingModule, and get() throws
 * NullPointerException if the module holds null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.ListenSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenSettingModule_ProvideListenSettingViewFactory
  implements Factory<ListenSettingContract.View> {
  private final ListenSettingModule module;

  public ListenSettingModule_ProvideListenSettingViewFactory(ListenSettingModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ListenSettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideListenSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor.
   */
  public static Factory<ListenSettingContract.View> create(ListenSettingModule module) {
    return new ListenSettingModule_ProvideListenSettingViewFactory(module);
  }

  /** Proxies {@link ListenSettingModule#provideListenSettingView()}. */
  public static ListenSettingContract.View proxyProvideListenSettingView(
      ListenSettingModule instance) {
    // No null check here, unlike get(), so a null view is returned as is.
    return instance.provideListenSettingView();
  }
}
