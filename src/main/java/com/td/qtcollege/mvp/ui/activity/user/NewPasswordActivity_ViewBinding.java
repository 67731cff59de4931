/*
 * Connects NewPasswordActivity's annotated fields to views found by id under a root view. Clicks
 * on the two clear icons and the confirm button are routed to onViewClicked. The constructor does
 * all lookups and listener setup, and unbind undoes both and may run only once.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.td.qtcollege.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  /**
   * Each view that gets a listener is kept so unbind can detach it.
   */
  private View view2131689849;

  private View view2131689851;

  private View view2131689790;

  @UiThread
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etNewpassword1 = Utils.findRequiredViewAsType(source, R.id.et_newpassword1, "field 'etNewpassword1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pwd1, "field 'ivCleanPwd1' and method 'onViewClicked'");
    target.ivCleanPwd1 = Utils.castView(view, R.id.iv_clean_pwd1, "field 'ivCleanPwd1'", ImageView.class);
    view2131689849 = view;
    // Debounced: after a click, further clicks on any debounced view are ignored until the main
    // thread posts the re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewpassword2 = Utils.findRequiredViewAsType(source, R.id.et_newpassword2, "field 'etNewpassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pwd2, "field 'ivCleanPwd2' and method 'onViewClicked'");
    target.ivCleanPwd2 = Utils.castView(view, R.id.iv_clean_pwd2, "field 'ivCleanPwd2'", ImageView.class);
    view2131689851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131689790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewpassword1 = null;
    target.ivCleanPwd1 = null;
    target.etNewpassword2 = null;
    target.ivCleanPwd2 = null;
    target.btnSure = null;

    // Detaching the listeners drops their references to the activity.
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
    view2131689790.setOnClickListener(null);
    view2131689790 = null;
  }
}
