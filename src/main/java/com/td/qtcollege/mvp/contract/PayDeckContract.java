/*
 * The view reports an int through getFrom for the caller to read back. The model sends one
 * parameterized request and returns the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface PayDeckContract {

  
    interface View extends IView{
        int getFrom();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
