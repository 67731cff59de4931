/*
 * Contract for a drag origin: it permits drags, accepts a DragController and receives the drop
 * outcome.
 */
package com.td.qtcollege.mvp.ui.widget.webview.drag;

import android.view.View;

public interface DragSource {
    boolean allowDrag();

    void setDragController(DragController dragger);

    void onDropCompleted(View target, boolean success);
}
