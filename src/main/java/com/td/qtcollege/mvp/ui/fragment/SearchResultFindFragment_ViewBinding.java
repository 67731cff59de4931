/*
 * Binds SearchResultFindFragment's listResult field to the list_result RecyclerView in the given
 * view. unbind nulls the field and the stored target, and a second unbind throws.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.td.qtcollege.R;

public class SearchResultFindFragment_ViewBinding implements Unbinder {
  private SearchResultFindFragment target;

  @UiThread
  public SearchResultFindFragment_ViewBinding(SearchResultFindFragment target, View source) {
    this.target = target;

    // This throws if list_result is missing from the layout or is not a RecyclerView.
    target.listResult = Utils.findRequiredViewAsType(source, R.id.list_result, "field 'listResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listResult = null;

  }
}
