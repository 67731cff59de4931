/*
 * MVP pair in which the View reports an int from getFrom, takes an adapter and shows a
 * ColumnArticleListBean. The Model runs a request named by an oper string with a parameter map.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.ColumnArticleListBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ColumnArticleContract {
    interface View extends IView {
        int getFrom();
        void setAdapter(BaseQuickAdapter adapter);
        void setUI(ColumnArticleListBean bean);

    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh, String oper,HashMap<String, Object> params,Object tag);
    }
}
