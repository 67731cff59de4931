/*
 * The view adds nothing. The model's request takes an int comment_id besides the parameter map and
 * returns the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface MakeCommentContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, int comment_id, HashMap<String, Object> getMap ,Object tag );
    }
}
