/*
 * Returns to Dagger the MessageListContract.View held by a MessageListModule, and get() throws
 * NullPointerException when that view is null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideMessageListViewFactory
  implements Factory<MessageListContract.View> {
  private final MessageListModule module;

  public MessageListModule_ProvideMessageListViewFactory(MessageListModule module) {
    // Active only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.View> create(MessageListModule module) {
    // Equivalent to the public constructor.
    return new MessageListModule_ProvideMessageListViewFactory(module);
  }

  /** Proxies {@link MessageListModule#provideMessageListView()}. */
  public static MessageListContract.View proxyProvideMessageListView(MessageListModule instance) {
    // Returns the module's view without the null check applied in get().
    return instance.provideMessageListView();
  }
}
