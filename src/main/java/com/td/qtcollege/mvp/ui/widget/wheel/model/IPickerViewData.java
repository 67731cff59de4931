package com.td.qtcollege.mvp.ui.widget.wheel.model;

/**
 * Lets a picker item supply its own display text.
 */
public interface IPickerViewData {
    /**
     * @return the text the PickerView shows for this item
     */
    String getPickerViewText();
}
