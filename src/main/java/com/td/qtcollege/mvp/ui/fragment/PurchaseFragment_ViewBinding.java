/*
 * Binds PurchaseFragment's view fields from its inflated layout and routes clicks on the sort row
 * to onViewClicked. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind clears those fields and the click listener so the fragment no longer holds
 * the views. A binding can be unbound only once.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTitle;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  private View llSortView;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.rgPurchase = Utils.findRequiredViewAsType(source, R.id.rg_purchase, "field 'rgPurchase'", RadioGroup.class);
    target.listType = Utils.findRequiredViewAsType(source, R.id.list_type, "field 'listType'", RecyclerView.class);
    target.listMy = Utils.findRequiredViewAsType(source, R.id.list_my, "field 'listMy'", RecyclerView.class);
    // ll_sort is fetched once and serves both the llSort field and the click handler. It is also
    // kept in llSortView so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens a
    // single sort dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rgPurchase = null;
    target.listType = null;
    target.listMy = null;
    target.llSort = null;

    llSortView.setOnClickListener(null);
    llSortView = null;

  }
}
