/*
 * Supplies SiteDetailContract.Model by asking the model provider for a SiteDetailModel and passing
 * it through the module's provide method. get() runs that path on each call, while the static
 * proxy calls the module directly with a model the caller already holds.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.SiteDetailContract;
import com.td.qtcollege.mvp.model.SiteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteDetailModule_ProvideSiteDetailModelFactory implements Factory<SiteDetailContract.Model> {
  private final SiteDetailModule module;

  private final Provider<SiteDetailModel> modelProvider;

  public SiteDetailModule_ProvideSiteDetailModelFactory(SiteDetailModule module,
      Provider<SiteDetailModel> modelProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SiteDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideSiteDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SiteDetailContract.Model> create(SiteDetailModule module,
      Provider<SiteDetailModel> modelProvider) {
    return new SiteDetailModule_ProvideSiteDetailModelFactory(module, modelProvider);
  }

  public static SiteDetailContract.Model proxyProvideSiteDetailModel(SiteDetailModule instance,
      SiteDetailModel model) {
    return instance.provideSiteDetailModel(model);
  }
}
