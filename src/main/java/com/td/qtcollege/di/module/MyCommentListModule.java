/*
 * Exposes the comment-list view passed into the constructor and the injected MyCommentListModel
 * under their MyCommentListContract interfaces, both marked @ActivityScope. Neither method builds
 * or changes anything.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.MyCommentListContract;
import com.td.qtcollege.mvp.model.MyCommentListModel;

import dagger.Provides;

@dagger.Module
public class MyCommentListModule {
    private MyCommentListContract.View view;

    /**
     * 构建MyCommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCommentListModule(MyCommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCommentListContract.View provideMyCommentListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCommentListContract.Model provideMyCommentListModel(MyCommentListModel model) {
        // Only the parameter's type differs from the return type, so this method just widens the
        // static type.
        return model;
    }
}
