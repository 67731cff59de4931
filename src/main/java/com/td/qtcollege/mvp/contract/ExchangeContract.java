/*
 * The view adds nothing to IView, and the model makes one call from a key-value map and returns
 * the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ExchangeContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
