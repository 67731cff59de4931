/*
 * Supplies the view held by an EditInfoModule; get() asks the module each time and throws a
 * NullPointerException if it returns null.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.EditInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInfoModule_ProvideEditInfoViewFactory implements Factory<EditInfoContract.View> {
  private final EditInfoModule module;

  public EditInfoModule_ProvideEditInfoViewFactory(EditInfoModule module) {
    // Only enforced when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditInfoContract.View> create(EditInfoModule module) {
    // Only wraps the module; nothing is read until get() runs.
    return new EditInfoModule_ProvideEditInfoViewFactory(module);
  }

  /** Proxies {@link EditInfoModule#provideEditInfoView()}. */
  public static EditInfoContract.View proxyProvideEditInfoView(EditInfoModule instance) {
    // Returns whatever the module returns, null included.
    return instance.provideEditInfoView();
  }
}
