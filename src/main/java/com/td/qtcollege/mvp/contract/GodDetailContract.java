/*
 * The view shows a GodDetailBean and takes a list adapter. The model sends its request to a url
 * the caller supplies, together with a parameter map.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.GodDetailBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface GodDetailContract {

  
    interface View extends IView{
        void setUI(GodDetailBean godBean);
        void setAdapter(BaseQuickAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * The url is passed in by the caller rather than fixed by the method.
         */
        Observable<ResponseBody> execute(boolean isFirst,  String url, HashMap<String, Object> getMap, Object tag);
    }
}
