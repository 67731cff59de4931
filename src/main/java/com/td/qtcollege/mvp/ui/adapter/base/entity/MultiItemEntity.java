/*
 * Lets each list data entity report an int item type.
 */
package com.td.qtcollege.mvp.ui.adapter.base.entity;

/**
 * RecyclerView的item数据实体类
 */
public interface MultiItemEntity {
    int getItemType();
}
