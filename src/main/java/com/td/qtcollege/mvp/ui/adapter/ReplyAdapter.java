/*
 * Fills each reply row of a comment with the replier's name plus a reply suffix, the reply text
 * and its time.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.mvp.model.entity.CommentBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<CommentBean.CommentsBean, BaseViewHolder> {

    public ReplyAdapter(List<CommentBean.CommentsBean> data) {
        super(R.layout.item_list_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean.CommentsBean bean, int position) {
        // Registering tv_name as a child click lets the listener set by CommentAdapter receive
        // taps on the name.
        helper.addOnClickListener(R.id.tv_name);
        TextView tvName= helper.getView(R.id.tv_name);
        // When RxDataUtils.isNullString flags the username, a fixed author label is shown in its
        // place.
        if (RxDataUtils.isNullString(bean.getUsername())) {
            tvName.setText("作者 回复");
        } else {
            tvName.setText(bean.getUsername()+" 回复");
        }
        helper.setText(R.id.tv_content, bean.getContent());
        // Seconds are converted to milliseconds the same way as in CommentAdapter.
        helper.setText(R.id.tv_time, RxTimeUtils.milliseconds2String(bean.getAdd_time()*1000L, "MM-dd HH:mm:ss"));
    }
}
