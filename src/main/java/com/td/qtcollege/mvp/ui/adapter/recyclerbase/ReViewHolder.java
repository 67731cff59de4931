/*
 * A plain RecyclerView holder that only wraps the given item view and adds nothing to the base
 * class.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 通用 ViewHolder
 */
public class ReViewHolder extends RecyclerView.ViewHolder {

    public ReViewHolder(View itemView) {
        super(itemView);
    }
}
