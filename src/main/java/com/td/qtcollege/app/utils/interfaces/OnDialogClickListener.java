package com.td.qtcollege.app.utils.interfaces;

/**
 * What a dialog reports when the user confirms a choice in it.
 */
public interface OnDialogClickListener<T> {
    void onClick(T data);
}
