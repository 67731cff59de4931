/*
 * The phone-binding View adds nothing to IView, and its Model declares one request that takes a
 * parameter map and returns a ResponseBody observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface BindPhoneContract {
    interface View extends IView {


    }

    interface Model extends IModel {

        Observable<ResponseBody> execute(boolean isRefresh, HashMap<String, Object> params, Object tag);
    }
}
