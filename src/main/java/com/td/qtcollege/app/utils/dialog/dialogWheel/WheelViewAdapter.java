package com.td.qtcollege.app.utils.dialog.dialogWheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Get a View for an item at the given index.
     * @param index the item index
     * @param convertView The old view to reuse, if possible. Note: You should check that this view 
     *        is non-null and of an appropriate type before using. If it is not possible to convert 
     *        this view to display the correct data, this method can create a new view. 
     * @param parent The parent that this view will eventually be attached to
     * @return the item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Get a View for an empty wheel view item.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view 
     *        is non-null and of an appropriate type before using. If it is not possible to convert 
     *        this view to display the correct data, this method can create a new view. 
     * @param parent The parent that this view will eventually be attached to
     * @return the item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Registers an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters an observer previously registered with registerDataSetObserver() from the data set.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
