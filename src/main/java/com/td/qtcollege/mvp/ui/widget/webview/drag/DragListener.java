/*
 * Callbacks for the start, progress and end of a drag.
 */
package com.td.qtcollege.mvp.ui.widget.webview.drag;

public interface DragListener {
    void onDragStart(DragSource dragSource, Object info, int dragAction);

    void onDrag();

    void onDragEnd();
}
