package com.td.qtcollege.mvp.ui.widget.wheel.adapter;

/**
 * Supplies the items a wheel shows, addressed by zero-based index.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 获取指定下标的数据
     * @param index the item index
     * @return the item at the given index
     */
    T getItem(int index);

    /**
     * Gets the index of the given item in the data source.
     *
     * @return the index of the item
     */
    int indexOf(T index);
}
