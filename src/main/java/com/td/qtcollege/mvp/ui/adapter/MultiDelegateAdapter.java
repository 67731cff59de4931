/*
 * Shows LearnBean items in a list whose row layout is chosen per item from its getTypes value.
 */
package com.td.qtcollege.mvp.ui.adapter;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class MultiDelegateAdapter extends BaseQuickAdapter<LearnBean, BaseViewHolder> {
    public MultiDelegateAdapter(List<LearnBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<LearnBean>() {
            @Override
            protected int getItemType(LearnBean entity) {
                // The returned value becomes the view type; only 1, 2 and 3 are registered with a
                // layout below.
                return entity.getTypes();
            }
        });

        // Types 2 and 3 share item_learn_column but stay separate view types, so convert can still
        // tell them apart through getItemViewType.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_learn_like)
                .registerItemType(2, R.layout.item_learn_column)
                .registerItemType(3, R.layout.item_learn_column);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnBean item, int position) {
        switch (helper.getItemViewType()) {
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
        }

    }
}
