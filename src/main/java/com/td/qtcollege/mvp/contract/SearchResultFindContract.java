/*
 * Covers one search-result list: the view is given an adapter of LearnBean rows, and the model
 * returns raw response bodies for a request with a key.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:查询结果
 */
public interface SearchResultFindContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(BaseQuickAdapter<LearnBean, BaseViewHolder> adapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The body comes back unparsed, so the caller must turn it into LearnBean rows.
         */
        Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamicKey);
    }
}
