/*
 * The view renders a MyPageBean. The model's only request takes just the flag and the tag, with no
 * parameter map, and returns the raw response body.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.MyPageBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MyContract {

  
    interface View extends IView{
        void setUI(MyPageBean myPageBean);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, Object tag);
    }
}
