/*
 * Binds LearnSettingActivity's three toggles and its list to views found by id, and unbind clears
 * them again; the binding keeps a reference to the activity until unbind runs.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.td.qtcollege.R;

public class LearnSettingActivity_ViewBinding implements Unbinder {
  private LearnSettingActivity target;

  @UiThread
  public LearnSettingActivity_ViewBinding(LearnSettingActivity target) {
    // Uses the window's decor view as the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnSettingActivity_ViewBinding(LearnSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.switchHouse = Utils.findRequiredViewAsType(source, R.id.switch_house, "field 'switchHouse'", ToggleButton.class);
    target.switchFollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchFollow'", ToggleButton.class);
    target.switchSkip = Utils.findRequiredViewAsType(source, R.id.switch_skip, "field 'switchSkip'", ToggleButton.class);
    target.listLearn = Utils.findRequiredViewAsType(source, R.id.list_learn, "field 'listLearn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnSettingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchHouse = null;
    target.switchFollow = null;
    target.switchSkip = null;
    target.listLearn = null;
  }
}
