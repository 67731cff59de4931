/*
 * Shows a centered confirm dialog with a caller-supplied hint. Only the OK button notifies the
 * listener, passing 1, and then closes. Cancel closes without any call, so a caller learns of a
 * refusal only through the missing callback.
 */
package com.td.qtcollege.app.utils.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

public class RxDialogSureCancel extends RxDialog {
    private OnDialogClickListener onDialogClickListener;
    private String hint;

    public RxDialogSureCancel(Context context, String hint, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener = onDialogClickListener;
        // hint must be assigned before initView runs, because initView copies the field into the
        // text view.
        this.hint = hint;
        initView(context);
    }

    private void initView(Context activity) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);
        Button cancel = dialog_view.findViewById(R.id.btn_cancel);
        Button ok = dialog_view.findViewById(R.id.btn_ok);
        TextView tvHint = dialog_view.findViewById(R.id.text_hint);
        tvHint.setText(hint);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the dialog closes; a null listener would throw here,
                // and the dialog would stay open.
                onDialogClickListener.onClick(1);
                cancel();
            }
        });
        setContentView(dialog_view);
        DisplayMetrics d = RxDeviceUtils.getDisplayMetrics(activity);
        // Width is 80% of the display width, so a 1080 px wide screen gives 864 px.
        mLayoutParams.width = (int) (d.widthPixels * 0.8);
        mLayoutParams.gravity = Gravity.CENTER;
    }
}
