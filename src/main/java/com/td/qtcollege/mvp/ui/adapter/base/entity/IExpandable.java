/*
 * Describes a list item that can expand to show sub-items, with a nesting level and an expanded
 * flag.
 */
package com.td.qtcollege.mvp.ui.adapter.base.entity;

import java.util.List;

/**
 * RecyclerView Expandable Item 抽象接口
 */
public interface IExpandable<T> {

    int getLevel();

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
