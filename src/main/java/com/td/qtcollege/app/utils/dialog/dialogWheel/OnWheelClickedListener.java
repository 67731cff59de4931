package com.td.qtcollege.app.utils.dialog.dialogWheel;

/**
 * Listener for clicks on wheel items; itemIndex identifies the clicked item.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
