/*
 * Dagger module for the article detail screen. It keeps the view it was constructed with and
 * exposes it, plus the graph's ArticleDetailModel, as the contract's View and Model under
 * @ActivityScope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ArticleDetailContract;
import com.td.qtcollege.mvp.model.ArticleDetailModel;

import dagger.Provides;

@dagger.Module
public class ArticleDetailModule {
    private ArticleDetailContract.View view;


    public ArticleDetailModule(ArticleDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleDetailContract.View provideArticleDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticleDetailContract.Model provideArticleDetailModel(ArticleDetailModel model) {
        // Binds the Model interface to the concrete instance Dagger injects, returning it
        // unchanged.
        return model;
    }
}
