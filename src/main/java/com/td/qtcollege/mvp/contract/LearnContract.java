/*
 * The view shows a LearnIndexBean, takes a list adapter and exposes its LoadMoreScrollView to
 * callers. The model declares two requests of the same shape, each returning the raw response body
 * as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.LearnIndexBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.widget.LoadMoreScrollView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface LearnContract {

  
    interface View extends IView{
        void setUI(LearnIndexBean bean);
        void setAdapter(BaseQuickAdapter adapter);
        LoadMoreScrollView getScrollView();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap,Object tag);
        /**
         * Same parameter shape as execute. The final on getMap has no effect in an interface, so
         * implementations choose their own modifier.
         */
        Observable<ResponseBody> executeHate(boolean isFirst, final HashMap<String, Object> getMap, Object tag);
    }
}
