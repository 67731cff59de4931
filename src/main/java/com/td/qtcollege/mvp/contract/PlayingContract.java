/*
 * The view reports a boolean through getFav and accepts one through setCollect. The model's
 * executeCom sends a request to a url the caller supplies, with a parameter map.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface PlayingContract {

  
    interface View extends IView{
        boolean getFav();
        void setCollect(boolean fav);
    }

    interface Model extends IModel {
        Observable<ResponseBody> executeCom(boolean isFirst, String url, HashMap<String, Object> getMap,Object tag);
    }
}
