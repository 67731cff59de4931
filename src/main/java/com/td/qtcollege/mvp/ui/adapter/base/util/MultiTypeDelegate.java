/*
 * Maps each item to a view type through getItemType, and each type to a layout registered with
 * registerItemType. BaseQuickAdapter calls it for both when a delegate is set.
 */
package com.td.qtcollege.mvp.ui.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

/**
 * 多布局代理：按条目给出类型，按类型给出布局
 */
public abstract class MultiTypeDelegate<T> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts = new SparseIntArray();

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        // Null items skip getItemType and get the default type.
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        // Types with no registered layout return TYPE_NOT_FOUND.
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        // Registering the same type again replaces its layout.
        layouts.put(type, layoutResId);
        return this;
    }
}
