/*
 * Keeps one active DragSource. startDrag goes ahead only when the source allows dragging: it
 * records the source, links it back to this controller and then tells the listener. endDrag
 * reports the result to that source with a null target, clears it and tells the listener; it does
 * nothing when no drag is recorded.
 */
package com.td.qtcollege.mvp.ui.widget.webview.drag;

/**
 * Runs one drag at a time from a DragSource and tells its DragListener how it goes.
 */
public class DragController {
    private DragListener listener;
    private DragSource dragSource;

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    public void startDrag(DragSource source, Object info, int dragAction) {
        if (!source.allowDrag()) {
            return;
        }
        dragSource = source;
        source.setDragController(this);
        if (listener != null) {
            listener.onDragStart(source, info, dragAction);
        }
    }

    public void endDrag(boolean success) {
        if (dragSource == null) {
            return;
        }
        dragSource.onDropCompleted(null, success);
        dragSource = null;
        if (listener != null) {
            listener.onDragEnd();
        }
    }
}
