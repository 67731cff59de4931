/*
 * Binds each CommentBean to a comment row with a circular avatar, author, text and time, and nests
 * the comment's replies in a ReplyAdapter inside the row. A tap on a reply's name, registered as a
 * child click by ReplyAdapter, opens MakeCommentActivity to reply to the parent comment.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CropCircleTransformation;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.model.entity.CommentBean;
import com.td.qtcollege.mvp.ui.activity.find.MakeCommentActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private final ImageLoader mImageLoader;

    public CommentAdapter(List<CommentBean> data, ImageLoader imageLoader) {
        super(R.layout.item_list_comment, data);
        this.mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean bean, int position) {
        ImageView cover = helper.getView(R.id.iv_head);
        String logo = bean.getLogo();
        // Uses the application context for the image request; the logo path goes through
        // RxUtils.initUrlNoParm before loading and is cropped to a circle by
        // CropCircleTransformation.
        mImageLoader.loadImage(mContext.getApplicationContext(),
                ImageConfigImpl
                        .builder()
                        .transformation(new CropCircleTransformation())
                        .url(RxUtils.initUrlNoParm(logo))
                        .imageView(cover)
                        .build());
        helper.setText(R.id.tv_name, bean.getUsername());
        helper.setText(R.id.tv_content, bean.getContent());
        // add_time is scaled from seconds to milliseconds, for example 1500000000 becomes
        // 1500000000000; the long literal keeps the product in long arithmetic.
        helper.setText(R.id.tv_time, RxTimeUtils.milliseconds2String(bean.getAdd_time() * 1000L, "MM-dd HH:mm:ss"));
        RecyclerView rv = helper.getView(R.id.list_reply);
        RecyclerViewUtils.setVerticalLinearLayout(rv);
        // A fresh ReplyAdapter is created and bound each time the row is bound, so the nested list
        // shows this bean's replies even when the row view is recycled.
        ReplyAdapter replyAdapter = new ReplyAdapter(bean.getComments());
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MakeCommentActivity.class);
                // Passes type 1 and the parent comment's id, not the tapped reply's, so every
                // reply in the row targets the top-level comment.
                intent.putExtra("type", 1);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });
        replyAdapter.bindToRecyclerView(rv);
    }
}
