/*
 * Shows a bottom sheet with three icons that report a chosen login or share platform to the
 * caller: QQ, WEIXIN or SINA. Unlike RxDialogShare, it starts no share itself. Each icon passes
 * its SHARE_MEDIA value to the listener and then closes. No cancel control is wired here.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class RxDialogThreeParty extends RxDialog {

    private OnDialogClickListener onDialogClickListener;
    private ImageView mIvQQ;
    private ImageView mIvWeixin;
    private ImageView mIvWeibo;

    public RxDialogThreeParty(Activity context, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener = onDialogClickListener;
        initView(context);
    }

    private void initView(Activity activity) {
        View dialog_view = LayoutInflater.from(activity).inflate(R.layout.dialog_threeparty, null);
        mIvQQ = dialog_view.findViewById(R.id.iv_qq);
        mIvWeixin = dialog_view.findViewById(R.id.iv_weixin);
        mIvWeibo = dialog_view.findViewById(R.id.iv_weibo);
        mIvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the platform before cancel, so the caller acts on the choice
                // while the dialog is still showing.
                onDialogClickListener.onClick(SHARE_MEDIA.QQ);
                cancel();
            }
        });
        mIvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.onClick(SHARE_MEDIA.WEIXIN);
                cancel();
            }
        });
        mIvWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.onClick(SHARE_MEDIA.SINA);
                cancel();
            }
        });
        setFullScreenWidth();
        setContentView(dialog_view);
        // Content is set before gravity is written to the base class's mLayoutParams.
        mLayoutParams.gravity = Gravity.BOTTOM;
    }


}
