/*
 * Looks up the views of a ListenSettingActivity inside a source view, stores them in the
 * activity's fields, and sends taps on the expand button to the activity's onViewClicked method.
 * Every lookup is required, so a layout missing any of the four ids fails while this object is
 * being built. unbind undoes all of this once: it nulls the fields and detaches the click
 * listener, and a second call throws.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTitle;

public class ListenSettingActivity_ViewBinding implements Unbinder {
  private ListenSettingActivity target;

  private View btnExpandView;

  @UiThread
  public ListenSettingActivity_ViewBinding(ListenSettingActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenSettingActivity_ViewBinding(final ListenSettingActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.listCommand = Utils.findRequiredViewAsType(source, R.id.list_command, "field 'listCommand'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", TextView.class);
    // The raw view is kept so that unbind can still remove its listener after the activity field
    // has been cleared.
    btnExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listColumn = Utils.findRequiredViewAsType(source, R.id.list_column, "field 'listColumn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.listCommand = null;
    target.btnExpand = null;
    target.listColumn = null;

    btnExpandView.setOnClickListener(null);
    btnExpandView = null;
  }
}
