/*
 * The view's setUI takes no arguments, so it is handed no data through this interface. The model
 * sends one parameterized request and returns the raw response body.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface NoteDetailContract {

  
    interface View extends IView{
        void setUI();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
