/*
 * Returns the animators to run on a RecyclerView item's view.
 */
package com.td.qtcollege.mvp.ui.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * RecyclerView item 动画
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
