/*
 * Defines the MVP pair for the article detail screen. The View takes a list adapter, the collect
 * state with a message, and an ArticleDetailBean. The Model exposes two request methods that
 * return raw ResponseBody observables.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.ArticleDetailBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ArticleDetailContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);
        void setCollect(boolean isCollect, String msg);
        void setUI(ArticleDetailBean bean);
    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh, String oper, HashMap<String, Object> params, Object tag);
        /**
         * Takes the same parameters as execute but is declared as a separate call.
         */
        public Observable<ResponseBody> executeCom(boolean isRefresh, String oper, HashMap<String, Object> params, Object tag);
    }
}
