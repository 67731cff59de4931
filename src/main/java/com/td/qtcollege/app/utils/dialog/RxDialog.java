/*
 * Dialog base class that keeps its window attributes in a field, so subclasses and callers set
 * size and gravity by editing mLayoutParams and applying them to the window. The two setters here
 * do this for full screen and for full width.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: no title, a transparent window, and the window's layout params in
 * mLayoutParams for subclasses to size and place it.
 */
public class RxDialog extends Dialog {
    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context) {
        super(context);
        mContext = context;
        // requestWindowFeature has to be called before content is set, which is why it runs in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // A transparent window background removes the default frame, so the content view's own
        // background and shape show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Edits to these attributes take effect once they are passed back through setAttributes,
        // as the setters below do.
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
    }

    public void setFullScreen() {
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(mLayoutParams);
    }

    public void setFullScreenWidth() {
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width fills the screen while height follows the content.
        getWindow().setAttributes(mLayoutParams);
    }
}
