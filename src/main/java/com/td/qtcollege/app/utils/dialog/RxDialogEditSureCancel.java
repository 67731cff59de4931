/*
 * Centered input dialog that hands the typed text to an OnDialogClickListener. Either constructor
 * stores the listener and optional title and hint, then builds the view. The ok button reports the
 * text and closes. The cancel button only closes.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

/**
 * Description:获取输入值的对话框
 */
public class RxDialogEditSureCancel extends RxDialog {
    private String title;
    private String hint;
    /**
     * This constructor leaves title and hint null, so the layout's own title text and hint stay
     * unchanged.
     */
    public RxDialogEditSureCancel(Activity context, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        initView(context);
    }
    public RxDialogEditSureCancel(Activity context, String title,String hint, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        this.title=title;
        this.hint=hint;
        initView(context);
    }
    /**
     * Declared after the constructors but assigned in each of them before initView runs, so the ok
     * handler can use it.
     */
    private OnDialogClickListener onDialogClickListener;

    private void initView(Activity context) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_sure_cancel, null);
        TextView tvTitle = (TextView) dialog_view.findViewById(R.id.title_name);
        final EditText editText = (EditText) dialog_view.findViewById(R.id.editText);
        Button cancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        Button ok = (Button) dialog_view.findViewById(R.id.btn_ok);
        // The title and hint are applied only when RxDataUtils.isNullString rejects them as empty.
        // Otherwise the values from the layout file are kept.
        if(!RxDataUtils.isNullString(title))
        tvTitle.setText(title);
        if(!RxDataUtils.isNullString(hint))
        editText.setHint(hint);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();//关闭窗口
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at click time and passed as a String. It may be empty, because
                // no validation happens here.
                onDialogClickListener.onClick(editText.getText().toString());
                cancel();
            }
        });
        setContentView(dialog_view);
        DisplayMetrics d = RxDeviceUtils.getDisplayMetrics(context);//获取屏幕宽、高用
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.8) = 864 pixels.
        mLayoutParams.width = (int) (d.widthPixels * 0.8);//宽度为屏幕的0.8
        mLayoutParams.gravity = Gravity.CENTER;
    }

}
