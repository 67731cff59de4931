/*
 * Supplies the voice collection view from CollectionVoiceModule. Each get() rereads it from the
 * module and throws NullPointerException when it is null, so a module built with a null view fails
 * here.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CollectionVoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionVoiceModule_ProvideCollectionVoiceViewFactory
    implements Factory<CollectionVoiceContract.View> {
  private final CollectionVoiceModule module;

  public CollectionVoiceModule_ProvideCollectionVoiceViewFactory(CollectionVoiceModule module) {
    // Evaluated only when assertions are enabled; otherwise a null module is kept and surfaces as
    // a NullPointerException on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionVoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCollectionVoiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionVoiceContract.View> create(CollectionVoiceModule module) {
    return new CollectionVoiceModule_ProvideCollectionVoiceViewFactory(module);
  }

  /** Proxies {@link CollectionVoiceModule#provideCollectionVoiceView()}. */
  public static CollectionVoiceContract.View proxyProvideCollectionVoiceView(
      CollectionVoiceModule instance) {
    // Returns the module's view directly, null included, without the check get() makes.
    return instance.provideCollectionVoiceView();
  }
}
