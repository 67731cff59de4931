/*
 * Covers the launch screen: the view can start a timer and show a string, and the model offers its
 * request with or without parameters.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:闪屏界面
 */
public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void startTimer();

        void setUI(String data);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * This overload takes no parameter map and no cache key.
         */
        Observable<ResponseBody> execute(boolean update);
        Observable<ResponseBody> execute(boolean update,HashMap<String, Object> params, Object dynamicKey);
    }
}
