/*
 * The View renders one ColumnArticlePage, and the Model issues a request from a parameter map and
 * returns the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.ColumnArticlePage;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ColumnArticleListContract {
    interface View extends IView {
        void setUI(ColumnArticlePage bean);

    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
    }
}
