/*
 * The view adds nothing. The model has execute and executeNew, and each takes the flag, a
 * parameter map and a tag and returns the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ResetNewPhoneContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
        Observable<ResponseBody> executeNew(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
