/*
 * Yields MyCommentListContract.Model: get() asks modelProvider for a MyCommentListModel, passes it
 * to MyCommentListModule.provideMyCommentListModel and checks the result for null. Both
 * collaborators are fixed at construction, and each get() repeats the chain without caching.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyCommentListContract;
import com.td.qtcollege.mvp.model.MyCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentListModule_ProvideMyCommentListModelFactory 
    implements Factory<MyCommentListContract.Model> {
  private final MyCommentListModule module;

  private final Provider<MyCommentListModel> modelProvider;

  public MyCommentListModule_ProvideMyCommentListModelFactory(
      MyCommentListModule module, Provider<MyCommentListModel> modelProvider) {  
    // These are assertion-only checks: with assertions off, a null module or provider is accepted
    // and fails on the first get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCommentListContract.Model get() {  
    // modelProvider.get() runs before the module method, so a failure while building the model is
    // thrown before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideMyCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCommentListContract.Model> create(
      MyCommentListModule module, Provider<MyCommentListModel> modelProvider) {  
    return new MyCommentListModule_ProvideMyCommentListModelFactory(module, modelProvider);
  }

  /** Directly invokes the @Provides method. */
  public static MyCommentListContract.Model proxyProvideMyCommentListModel(
      MyCommentListModule instance, MyCommentListModel model) {
    return instance.provideMyCommentListModel(model);
  }
}
