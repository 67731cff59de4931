/*
 * The view gets a BaseQuickAdapter typed to MusicInfo rows and, through setUI, the MusicInfo list
 * itself. The model fetches with a parameter map and returns the raw response body for the caller
 * to read.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.info.MusicInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface ListenListContract {

  
    interface View extends IView{
        void setAdapter(BaseQuickAdapter<MusicInfo, BaseViewHolder> adapter);
        void setUI(List<MusicInfo> musicList);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
