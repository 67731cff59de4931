/*
 * Centered dialog offering two login entries and a register button. Each login entry reports an
 * int code to the OnDialogClickListener and then closes the dialog. The register button only
 * closes the dialog.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

/**
 * Description:登录方式选择对话框
 */
public class RxDialogLogin extends RxDialog {
    public RxDialogLogin(Activity context,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        initView(context);
    }

    /**
     * Assigned in the constructor before initView, so the handlers built there can call it. It
     * must be non-null before a login entry is tapped.
     */
    private OnDialogClickListener onDialogClickListener;

    private void initView(Activity context) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login, null);
        Button register = (Button) dialog_view.findViewById(R.id.btn_register);
        LinearLayout threeparty = (LinearLayout) dialog_view.findViewById(R.id.btn_threeparty);
        LinearLayout phone = (LinearLayout) dialog_view.findViewById(R.id.btn_phone);
        // The register button calls cancel only and never notifies the listener.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //关闭窗口
                cancel();
            }
        });
        threeparty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The threeparty layout reports 0 and the phone layout reports 1. In each case the
                // listener runs before the dialog closes.
                onDialogClickListener.onClick(0);
                cancel();
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.onClick(1);
                cancel();
            }
        });
        setContentView(dialog_view);
        DisplayMetrics d = RxDeviceUtils.getDisplayMetrics(context);//获取屏幕宽、高用
        // The width is 80% of the screen: a 720-pixel-wide screen gives (int)(720 * 0.8) = 576
        // pixels.
        mLayoutParams.width = (int) (d.widthPixels * 0.8);//宽度为屏幕的0.8
        mLayoutParams.gravity = Gravity.CENTER;
    }

}
