/*
 * Binds ResetPwdActivity's three password fields, its title view and its confirm button to views
 * found by id in its layout. Taps on the confirm button are routed to onViewClicked, and unbind
 * reverses all of it. The one-argument constructor searches from the window's decor view. Each
 * lookup fails if the id is absent or has the wrong type, and the quoted field name appears in
 * that error.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTitle;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View btnSureView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewpassword1 = Utils.findRequiredViewAsType(source, R.id.et_newpassword1, "field 'etNewpassword1'", EditText.class);
    target.etNewpassword2 = Utils.findRequiredViewAsType(source, R.id.et_newpassword2, "field 'etNewpassword2'", EditText.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The button view is also kept in btnSureView, so unbind can remove its listener after target
    // is cleared.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run several times
    // for one burst of taps.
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
    ResetPwdActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etNewpassword1 = null;
    target.etNewpassword2 = null;
    target.rxTitle = null;
    target.btnSure = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
