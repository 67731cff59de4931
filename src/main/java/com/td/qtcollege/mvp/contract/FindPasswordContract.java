/*
 * Pairs a bare view with a model that sends one parameterized request and yields the raw response
 * body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface FindPasswordContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
