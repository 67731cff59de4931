/*
 * One kind of list item: its layout id, a test for which item and position it handles, and binding
 * into a ReViewHolder.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase;

/**
 * RecyclerView  Item代理接口
 */

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ReViewHolder holder, T t, int position);
}
