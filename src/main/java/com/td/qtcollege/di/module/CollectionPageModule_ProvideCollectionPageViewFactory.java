package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CollectionPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the collection page view held by CollectionPageModule to Dagger. Every get() asks the
 * module again and throws NullPointerException if it answers null.
 */
public final class CollectionPageModule_ProvideCollectionPageViewFactory
    implements Factory<CollectionPageContract.View> {
  private final CollectionPageModule module;

  public CollectionPageModule_ProvideCollectionPageViewFactory(CollectionPageModule module) {
    // Active only under -ea; with assertions off, a null module is stored and get() fails when it
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionPageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCollectionPageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPageContract.View> create(CollectionPageModule module) {
    return new CollectionPageModule_ProvideCollectionPageViewFactory(module);
  }

  /** Proxies {@link CollectionPageModule#provideCollectionPageView()}. */
  public static CollectionPageContract.View proxyProvideCollectionPageView(
      CollectionPageModule instance) {
    // Unlike get(), returns the module's view without checking for null.
    return instance.provideCollectionPageView();
  }
}
