/*
 * Shows a centered picker that lists TagBean titles in a vertical RecyclerView. Tapping a row
 * reports that row's position to the listener and closes the dialog. The OK button reports -1 and
 * closes. A null or empty list hides the RecyclerView and shows the tv_none view instead, so only
 * OK can be pressed.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.List;

public class RxDialogTag extends RxDialog {
    private OnDialogClickListener onDialogClickListener;

    public RxDialogTag(Activity context, List<TagBean> groupData, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener = onDialogClickListener;
        initView(context, groupData);
    }

    private void initView(Activity activity, List<TagBean> groupData) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tag, null);
        RecyclerView listSelect = dialog_view.findViewById(R.id.list_select);
        TextView tvNone = dialog_view.findViewById(R.id.tv_none);
        Button ok = dialog_view.findViewById(R.id.btn_ok);
        // null and size zero are handled alike, so no adapter is created and no row callbacks
        // exist.
        if (groupData == null || groupData.size() == 0) {
            tvNone.setVisibility(View.VISIBLE);
            listSelect.setVisibility(View.GONE);
        } else {
            tvNone.setVisibility(View.GONE);
            listSelect.setVisibility(View.VISIBLE);
            // The item_purchase_select row layout is reused, and only its title text is filled
            // from each TagBean.
            BaseQuickAdapter<TagBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_purchase_select, groupData) {
                @Override
                protected void convert(BaseViewHolder holder, TagBean item, int position) {
                    holder.setText(R.id.tv_title, item.getTitle());
                }
            };
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // position indexes into groupData; tapping the third row passes 2, which the
                    // caller can use to look up the chosen TagBean.
                    onDialogClickListener.onClick(position);
                    cancel();
                }
            });

            RecyclerViewUtils.setVerticalLinearLayout(listSelect);
            listSelect.addItemDecoration(new DivItemDecoration(2));
            baseQuickAdapter.bindToRecyclerView(listSelect);

        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row positions start at 0, so -1 marks OK and cannot be confused with any row.
                onDialogClickListener.onClick(-1);
                cancel();
            }
        });
        setContentView(dialog_view);
        DisplayMetrics d = RxDeviceUtils.getDisplayMetrics(activity);
        // Width is 80% of the display width, for example 720 px on a 900 px wide screen.
        mLayoutParams.width = (int) (d.widthPixels * 0.8);
        mLayoutParams.gravity = Gravity.CENTER;
    }
}
