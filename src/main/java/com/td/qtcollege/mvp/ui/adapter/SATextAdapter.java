/*
 * Renders TagBean names as tag chips, cycling three background and text colour styles by position.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class SATextAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public SATextAdapter(List<TagBean> data) {
        super(R.layout.tag_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TagBean bean, int position) {
        TextView tagtext = helper.getView(R.id.tag_text);
        // (position + 1) % 3 gives 1, 2, 0 for positions 0, 1, 2 and then repeats, so position 3
        // gets the first style again; for non-negative positions one branch always matches.
        if ((position + 1) % 3 == 1) {
            tagtext.setBackgroundResource(R.drawable.tagtext1);
            tagtext.setTextColor(Color.parseColor("#BC96C9"));
        } else if ((position + 1) % 3 == 2) {
            tagtext.setBackgroundResource(R.drawable.tagtext2);
            tagtext.setTextColor(Color.parseColor("#F9CC0A"));
        } else if ((position + 1) % 3 == 0) {
            tagtext.setBackgroundResource(R.drawable.tagtext3);
            tagtext.setTextColor(Color.parseColor("#F9BDCF"));
        }
        tagtext.setText(bean.getName());
    }
}
