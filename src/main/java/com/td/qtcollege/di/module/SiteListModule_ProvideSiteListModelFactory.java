/*
 * Produces SiteListContract.Model on each get() call by pulling a SiteListModel from its provider
 * and handing it to the module's provide method. The static proxy does the same step for a caller
 * that already holds a model.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SiteListContract;
import com.td.qtcollege.mvp.model.SiteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteListModule_ProvideSiteListModelFactory implements Factory<SiteListContract.Model> {
  private final SiteListModule module;

  private final Provider<SiteListModel> modelProvider;

  public SiteListModule_ProvideSiteListModelFactory(SiteListModule module,
      Provider<SiteListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SiteListContract.Model get() {
    // A null result from the module makes this throw NullPointerException with the given message
    // rather than return null.
    return Preconditions.checkNotNull(module.provideSiteListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SiteListContract.Model> create(SiteListModule module,
      Provider<SiteListModel> modelProvider) {
    return new SiteListModule_ProvideSiteListModelFactory(module, modelProvider);
  }

  public static SiteListContract.Model proxyProvideSiteListModel(SiteListModule instance,
      SiteListModel model) {
    return instance.provideSiteListModel(model);
  }
}
