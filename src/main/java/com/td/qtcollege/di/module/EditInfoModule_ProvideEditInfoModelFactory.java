/*
 * Supplies the EditInfo contract Model by taking an EditInfoModel from its provider on each get()
 * and passing it through EditInfoModule.provideEditInfoModel. A null result is rejected with a
 * NullPointerException.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.EditInfoContract;
import com.td.qtcollege.mvp.model.EditInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInfoModule_ProvideEditInfoModelFactory implements Factory<EditInfoContract.Model> {
  private final EditInfoModule module;

  private final Provider<EditInfoModel> modelProvider;

  public EditInfoModule_ProvideEditInfoModelFactory(EditInfoModule module, Provider<EditInfoModel> modelProvider) {
    // These checks apply only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditInfoContract.Model get() {
    // Nothing is cached, so two get() calls ask the provider twice.
    return Preconditions.checkNotNull(
        module.provideEditInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditInfoContract.Model> create(
      EditInfoModule module, Provider<EditInfoModel> modelProvider) {
    return new EditInfoModule_ProvideEditInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditInfoModule#provideEditInfoModel(EditInfoModel)}. */
  public static EditInfoContract.Model proxyProvideEditInfoModel(
      EditInfoModule instance, EditInfoModel model) {
    // Calls the module directly, with no null check.
    return instance.provideEditInfoModel(model);
  }
}
