/*
 * Builds a bottom-anchored share sheet that sends one prepared UMWeb link to whichever of four
 * platform rows is tapped. Both constructors store the link and the activity before initView,
 * because onClick reads both fields later. A tap goes through onClick, which maps the row's view
 * id to a SHARE_MEDIA value and starts a ShareAction with shareListener as its callback. A success
 * result shows a toast and closes the dialog, while an error shows a toast and leaves the sheet
 * open for another choice.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class RxDialogShare extends RxDialog implements View.OnClickListener {
    private Activity activity;
    private LinearLayout qq, weibo, weixin, circle;
    /**
     * onStart and onCancel do nothing, so backing out on the target platform keeps this sheet open
     * and shows no message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            RxToast.success("分享成功了");
            cancel();

        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            RxToast.error("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {

        }
    };
    UMWeb web;

    public RxDialogShare(Activity context, String id, int type, String title, String description) {
        super(context);
        // The link is built from id and type here; it must exist before any row is tapped, because
        // onClick passes it to withMedia.
        this.web = getShare(context, id, type, title, description);
        this.activity = context;
        initView(context);
    }

    public RxDialogShare(Activity context, UMWeb web) {
        super(context);
        this.web = web;
        this.activity = context;
        initView(context);
    }

    /**
     * id and type are appended as query parameters without encoding, so id "12" with type 3 ends
     * the link in "?id=12&type=3". The thumbnail is always the launcher icon. Being static, it
     * needs no dialog, and its result can be handed to the second constructor.
     */
    public static UMWeb getShare(Activity activity, String id, int type, String title, String description) {
        UMWeb web = new UMWeb("http://share.example:40201/shizhi/index.html?id=" + id + "&type=" + type);
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        return web;
    }

    private void initView(Activity activity) {
        View dialog_view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        TextView tvCancel = dialog_view.findViewById(R.id.tv_cancel);
        qq = dialog_view.findViewById(R.id.ll_qq);
        weibo = dialog_view.findViewById(R.id.ll_weibo);
        weixin = dialog_view.findViewById(R.id.ll_weixin);
        circle = dialog_view.findViewById(R.id.ll_circle);
        qq.setOnClickListener(this);
        weibo.setOnClickListener(this);
        weixin.setOnClickListener(this);
        circle.setOnClickListener(this);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // Content is set before gravity is written to the base class's mLayoutParams.
        setFullScreenWidth();
        setContentView(dialog_view);
        mLayoutParams.gravity = Gravity.BOTTOM;

    }

    @Override
    public void onClick(View view) {
        // Only the four rows get this listener, so the WEIXIN default branch is not reached from
        // this layout.
        SHARE_MEDIA share_media = null;
        switch (view.getId()) {
            case R.id.ll_weixin:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ll_qq:
                share_media = SHARE_MEDIA.QQ;
                break;
            case R.id.ll_weibo:
                share_media = SHARE_MEDIA.SINA;
                break;
            case R.id.ll_circle:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
        }
        // The stored activity, not the dialog, is handed to ShareAction.
        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();
    }
}
