/*
 * Pairs a plain IView with a model offering two calls for the phone-change screen, each returning
 * an Observable of a raw response body.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:修改手机号
 */
public interface ResetPhoneContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamic);
        /**
         * Takes the same map and key as execute but is a separate request.
         */
        Observable<ResponseBody> executeVerify(boolean update, HashMap<String, Object> params, Object dynamic);
    }
}
