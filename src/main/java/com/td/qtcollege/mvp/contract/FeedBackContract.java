/*
 * Couples a view that renders an AboutBean through setUI with a model offering two requests, each
 * returning the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.AboutBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface FeedBackContract {

  
    interface View extends IView{
        void setUI(AboutBean aboutBean);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, Object tag);
        /**
         * Same as the two-argument form, plus a key-value map of request parameters.
         */
        Observable<ResponseBody> execute(boolean isFirst
        , HashMap<String, Object> getMap, Object tag);
    }
}
