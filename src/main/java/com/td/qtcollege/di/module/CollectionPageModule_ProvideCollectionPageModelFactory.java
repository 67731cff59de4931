package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.CollectionPageContract;
import com.td.qtcollege.mvp.model.CollectionPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CollectionPageContract.Model to Dagger. get() fetches a CollectionPageModel from
 * modelProvider, passes it to CollectionPageModule.provideCollectionPageModel and throws on null.
 * Because the factory stores no result, each get() triggers a fresh provider call and module call.
 */
public final class CollectionPageModule_ProvideCollectionPageModelFactory
    implements Factory<CollectionPageContract.Model> {
  private final CollectionPageModule module;

  private final Provider<CollectionPageModel> modelProvider;

  public CollectionPageModule_ProvideCollectionPageModelFactory(
      CollectionPageModule module, Provider<CollectionPageModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionPageContract.Model get() {
    // The provider's value is computed before the module method runs; a null return raises
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideCollectionPageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPageContract.Model> create(
      CollectionPageModule module, Provider<CollectionPageModel> modelProvider) {
    return new CollectionPageModule_ProvideCollectionPageModelFactory(module, modelProvider);
  }

  /** Proxies {@link CollectionPageModule#provideCollectionPageModel(CollectionPageModel)}. */
  public static CollectionPageContract.Model proxyProvideCollectionPageModel(
      CollectionPageModule instance, CollectionPageModel model) {
    // Skips the provider and the null check; whatever the module returns, even null, is handed
    // back.
    return instance.provideCollectionPageModel(model);
  }
}
