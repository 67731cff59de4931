/*
 * Pairs the About screen's View, which receives an AboutBean to display, with a Model whose
 * execute returns the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.AboutBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface AboutContract {
    interface View extends IView {
        void setUI(AboutBean bean);

    }
    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,Object tag);
    }
}
