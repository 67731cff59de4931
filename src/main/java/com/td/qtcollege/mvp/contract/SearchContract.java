/*
 * Defines the search screen roles: the view receives a ready adapter of SearchBean rows, and the
 * model supplies raw response bodies from one request with a key.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.SearchBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:查找界面
 */
public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The adapter comes in as an argument, so the view does not create it.
         */
        void setAdapter(BaseQuickAdapter<SearchBean, BaseViewHolder> adapter);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamicKey);
    }
}
