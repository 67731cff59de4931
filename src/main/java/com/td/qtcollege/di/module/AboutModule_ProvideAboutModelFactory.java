/*
 * Dagger factory that yields AboutContract.Model by asking modelProvider for an AboutModel and
 * passing it through AboutModule.provideAboutModel. The module and provider are fixed at
 * construction, and every get() call repeats that pass-through.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.AboutContract;
import com.td.qtcollege.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(
      AboutModule module, Provider<AboutModel> modelProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null is stored and
    // surfaces on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    // A null result throws NullPointerException with this message, because the provides method is
    // not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideAboutModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(AboutModule instance, AboutModel model) {
    // Skips the null check that get() applies.
    return instance.provideAboutModel(model);
  }
}
