/*
 * Builds MessageListContract.Model for Dagger. get() draws a MessageListModel from modelProvider,
 * hands it to MessageListModule.provideMessageListModel, and throws NullPointerException if that
 * returns null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MessageListContract;
import com.td.qtcollege.mvp.model.MessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListModule_ProvideMessageListModelFactory
  implements Factory<MessageListContract.Model> {
  private final MessageListModule module;

  /**
   * Called afresh on each get(); this class stores no model.
   */
  private final Provider<MessageListModel> modelProvider;

  public MessageListModule_ProvideMessageListModelFactory(
      MessageListModule module, Provider<MessageListModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Java turns assertions off by default, so these checks may not run, and null arguments would
    // then fail later in get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMessageListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.Model> create(
      MessageListModule module, Provider<MessageListModel> modelProvider) {
    return new MessageListModule_ProvideMessageListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageListModule#provideMessageListModel(MessageListModel)}. */
  public static MessageListContract.Model proxyProvideMessageListModel(
      MessageListModule instance, MessageListModel model) {
    // Unlike get(), applies no null check to the returned model.
    return instance.provideMessageListModel(model);
  }
}
