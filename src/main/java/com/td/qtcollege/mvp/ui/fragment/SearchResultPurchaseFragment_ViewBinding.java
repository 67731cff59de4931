/*
 * Binds the fragment's result RecyclerView from an inflated view in the constructor and clears
 * that field again on unbind. The target reference is nulled on the first unbind, so a second
 * unbind throws instead of silently running twice.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.td.qtcollege.R;

public class SearchResultPurchaseFragment_ViewBinding implements Unbinder {
  private SearchResultPurchaseFragment target;

  @UiThread
  public SearchResultPurchaseFragment_ViewBinding(SearchResultPurchaseFragment target,
      View source) {
    this.target = target;

    // Fails with an exception if the source layout has no list_result view or that view is not a
    // RecyclerView.
    target.listResult = Utils.findRequiredViewAsType(source, R.id.list_result, "field 'listResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listResult = null;
  }
}
