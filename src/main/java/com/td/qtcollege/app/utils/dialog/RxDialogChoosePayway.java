/*
 * Bottom-anchored dialog with two option rows and a cancel text. Each option row forwards a fixed
 * int code to the OnDialogClickListener given at construction, then closes the dialog.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;

/**
 * Description:选择微信还是支付宝对话框
 */
public class RxDialogChoosePayway extends RxDialog {
    private TextView mTvWeixin;
    private TextView mTvAlipay;
    private TextView mTvCancel;
    /**
     * Must be non-null before either option is tapped, because both option handlers call it
     * without a check.
     */
    private OnDialogClickListener onDialogClickListener;

    public RxDialogChoosePayway(Activity context,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        // The listener is stored before initView, so the click handlers created there already see
        // it.
        initView(context);
    }

    private void initView(Activity context) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_payway, null);
        mTvWeixin = (TextView) dialog_view.findViewById(R.id.tv_weixin);
        mTvAlipay = (TextView) dialog_view.findViewById(R.id.tv_alipay);
        mTvCancel = (TextView) dialog_view.findViewById(R.id.tv_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //关闭窗口
                cancel();
            }
        });

        // mTvWeixin is bound to tv_weixin. It reports 0 to the listener first and then closes.
        mTvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择微信
                onDialogClickListener.onClick(0);
                // The listener runs before cancel, so it executes while the dialog is still
                // showing.
                cancel();
            }
        });

        // mTvAlipay is bound to tv_alipay and reports 1. The cancel text only closes and never
        // notifies the listener.
        mTvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.onClick(1);
                cancel();
            }
        });

        // The content view is set before the gravity change, which then adjusts the shared
        // mLayoutParams inherited from RxDialog.
        setContentView(dialog_view);

        // Gravity.BOTTOM places the dialog at the bottom edge of the screen instead of the center.
        mLayoutParams.gravity = Gravity.BOTTOM;
    }

}
