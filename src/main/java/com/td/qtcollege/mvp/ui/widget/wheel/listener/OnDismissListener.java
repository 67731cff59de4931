/*
 * Callback that is handed one object of any type on dismissal.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
