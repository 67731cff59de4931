/*
 * Returns the MyCommentListContract.View stored in a MyCommentListModule, fetched through
 * provideMyCommentListView on every get() call.
 */
package com.td.qtcollege.di.module;

import com.td.qtcollege.mvp.contract.MyCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentListModule_ProvideMyCommentListViewFactory 
    implements Factory<MyCommentListContract.View> {
  private final MyCommentListModule module;

  public MyCommentListModule_ProvideMyCommentListViewFactory(MyCommentListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCommentListContract.View get() {  
    // If the module was constructed with a null view, this throws NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideMyCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCommentListContract.View> create(MyCommentListModule module) {  
    return new MyCommentListModule_ProvideMyCommentListViewFactory(module);
  }

  /** Directly invokes the @Provides method. */
  public static MyCommentListContract.View proxyProvideMyCommentListView(
      MyCommentListModule instance) {
    // There is no null check here: a null view is returned as is.
    return instance.provideMyCommentListView();
  }
}
