/*
 * Declares the view and model halves of an info-editing screen. The view takes an EditInfoBean
 * through setUI and has a separate no-argument setPic call. The model's overloads all return the
 * raw OkHttp ResponseBody wrapped in an RxJava Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.EditInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface EditInfoContract {

  
    interface View extends IView{
        void setUI(EditInfoBean infoBean);
        void setPic();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst);
        Observable<ResponseBody> execute(boolean isFirst, String resultPath, HashMap<String, Object> getMap,Object tag);
        /**
         * Takes a prebuilt OkHttp RequestBody, unlike the overloads that take a flag and a query
         * map.
         */
        Observable<ResponseBody> execute(RequestBody body);
    }
}
