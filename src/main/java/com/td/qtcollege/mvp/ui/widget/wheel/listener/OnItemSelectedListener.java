/*
 * Callback that receives the index of the item just selected.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);

}
