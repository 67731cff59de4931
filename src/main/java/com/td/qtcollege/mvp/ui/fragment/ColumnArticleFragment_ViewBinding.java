/*
 * Connects the views and string array that ColumnArticleFragment declares to its inflated layout,
 * and routes clicks on ll_sort and ll_month to onViewClicked. The constructor looks up each view
 * by id and casts it; a missing view or a wrong type makes the lookup throw, with a message naming
 * the field. unbind reverses the work: it clears the target's view fields and both click
 * listeners. It can run only once, and a second call throws IllegalStateException.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.td.qtcollege.R;

public class ColumnArticleFragment_ViewBinding implements Unbinder {
  private ColumnArticleFragment target;

  /**
   * Keeps the ll_sort view so unbind can remove its click listener; the next field does the same
   * for ll_month.
   */
  private View view2131690002;

  private View view2131690009;

  @UiThread
  public ColumnArticleFragment_ViewBinding(final ColumnArticleFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given class.
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    // Looked up as a plain View first so the same reference can take the listener. The message
    // names both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view2131690002 = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view2131690009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listMonth = Utils.findRequiredViewAsType(source, R.id.list_month, "field 'listMonth'", RadioGroup.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", HorizontalScrollView.class);
    target.listCollection = Utils.findRequiredViewAsType(source, R.id.list_collection, "field 'listCollection'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    // tabTitles is read from resources through the layout's context. unbind does not clear it,
    // because it is not a view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.month);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnArticleFragment target = this.target;
    // A second unbind call fails here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so this binding no longer holds the fragment.
    this.target = null;

    target.ivSort = null;
    target.tvSort = null;
    target.llSort = null;
    target.tvNum = null;
    target.tvPlay = null;
    target.llPlay = null;
    target.tvRemove = null;
    target.llMonth = null;
    target.listMonth = null;
    target.wheelMonth = null;
    target.listCollection = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners drops their references to the fragment held through the anonymous
    // classes.
    view2131690002.setOnClickListener(null);
    view2131690002 = null;
    view2131690009.setOnClickListener(null);
    view2131690009 = null;
  }
}
