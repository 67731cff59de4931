/*
 * Callback that receives the view of a clicked header section.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase.wrapper;

import android.view.View;

/**
 * RecyclerView  为头部部分设置单击事件Listener
 */

public interface OnHeadClickListener {
    void onHeadClick(View view);
}
