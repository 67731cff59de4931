/*
 * Dagger module for the article list: it hands out the View it was built with, and it binds the
 * Dagger-built ArticleListModel to the contract's Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ArticleListContract;
import com.td.qtcollege.mvp.model.ArticleListModel;

import dagger.Provides;

@dagger.Module
public class ArticleListModule {
    private ArticleListContract.View view;

    /**
     * 构建ArticleListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ArticleListModule(ArticleListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleListContract.View provideArticleListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticleListContract.Model provideArticleListModel(ArticleListModel model) {
        return model;
    }
}
