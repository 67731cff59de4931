/*
 * Centered dialog that lists purchase groups and reports the one the user picks to an
 * OnDialogClickListener. A null or empty list shows the tv_none text instead of the RecyclerView.
 * Otherwise a BaseQuickAdapter shows each group name, and tapping a row reports that group's id
 * and closes the dialog. The ok button always reports the string "-1" and closes, whether or not
 * any groups exist.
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
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.List;

/**
 * Description:分组选择对话框
 */
public class RxDialogSelect extends RxDialog {
    public RxDialogSelect(Activity context, List<PurchaseGroupItemBean> groupData,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.onDialogClickListener=onDialogClickListener;
        initView(context,groupData);
    }

    /**
     * Assigned in the constructor before initView, so both the item handler and the ok handler can
     * use it.
     */
    private OnDialogClickListener onDialogClickListener;

    private void initView(Activity context, final List<PurchaseGroupItemBean> groupData) {
        View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select, null);
        RecyclerView list_select = (RecyclerView) dialog_view.findViewById(R.id.list_select);
        TextView tvNone = (TextView) dialog_view.findViewById(R.id.tv_none);
        Button ok = (Button) dialog_view.findViewById(R.id.btn_ok);
        // Null and empty lists are handled the same way: only the tv_none text is shown, and no
        // adapter is created.
        if (groupData == null || groupData.size() == 0) {
            tvNone.setVisibility(View.VISIBLE);
            list_select.setVisibility(View.GONE);
        } else {
            tvNone.setVisibility(View.GONE);
            list_select.setVisibility(View.VISIBLE);
            BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder>(R.layout.item_purchase_select, groupData) {
                @Override
                protected void convert(BaseViewHolder holder, PurchaseGroupItemBean item, int position) {
                    holder.setText(R.id.tv_title, item.getGroup_name());
                }
            };
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // The adapter is built on the same groupData list, so the clicked position
                    // indexes the item that was shown. The listener runs before the dialog closes.
                    onDialogClickListener.onClick(groupData.get(position).getId());
                    cancel();
                }
            });
            // A vertical linear layout is set and the divider is added before the adapter is bound
            // to the RecyclerView.
            RecyclerViewUtils.setVerticalLinearLayout(list_select);
            list_select.addItemDecoration(new DivItemDecoration(2));
            baseQuickAdapter.bindToRecyclerView(list_select);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" is sent as a String, so the listener receives it as text, not as a number.
                onDialogClickListener.onClick("-1");
                cancel();
            }
        });
        setContentView(dialog_view);
        DisplayMetrics d = RxDeviceUtils.getDisplayMetrics(context);//获取屏幕宽、高用
        // A 1080-pixel-wide screen gives (int)(1080 * 0.8) = 864 pixels.
        mLayoutParams.width = (int) (d.widthPixels * 0.8);//宽度为屏幕的0.8
        mLayoutParams.gravity = Gravity.CENTER;
    }
}
