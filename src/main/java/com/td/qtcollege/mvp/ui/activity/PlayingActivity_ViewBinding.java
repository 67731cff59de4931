/*
 * Loads the string array R.array.time into a PlayingActivity's timeArray field from a context's
 * resources. The constructor that takes a view uses that view's context. unbind does nothing
 * because no views or listeners are held.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.td.qtcollege.R;

public class PlayingActivity_ViewBinding implements Unbinder {
  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target, Context context) {
    target.timeArray = context.getResources().getStringArray(R.array.time);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
