/*
 * MVP pair for the article list. The View accepts an adapter and a column list and reports the
 * current column id. The Model offers a parameter-map request and a second one that also takes an
 * oper string, both yielding ResponseBody observables.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.ArticleListBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface ArticleListContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter mAdapter);
        int getColumnId();
        void initColumn(List<ArticleListBean.ColumnBean> list);

    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
        public Observable<ResponseBody> executeCom(boolean isRefresh,String oper, HashMap<String, Object> params,Object tag);
    }
}
