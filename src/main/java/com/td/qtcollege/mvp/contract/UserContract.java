/*
 * Defines paged user list roles: the model emits typed User lists per page, and the view toggles
 * its load-more state, supplies an RxPermissions instance and attaches a DefaultAdapter.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.td.qtcollege.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void endLoadMore();

        void startLoadMore();

        RxPermissions getRxPermissions();

        void setAdapter(DefaultAdapter mAdapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Emits a parsed List of User for one page, not a raw body.
         */
        Observable<List<User>> getUsers(int pageIndex, boolean pullToRefresh);
    }
}
