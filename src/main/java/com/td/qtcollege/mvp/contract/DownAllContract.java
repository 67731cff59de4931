/*
 * The View receives an adapter typed to MusicInfo items with BaseViewHolder, and the Model adds
 * nothing beyond IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.info.MusicInfo;

public interface DownAllContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter<MusicInfo, BaseViewHolder> adapter);
    }

    interface Model extends IModel {
    }
}
