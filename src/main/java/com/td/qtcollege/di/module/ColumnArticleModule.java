/*
 * Dagger module that hands out the view it was built with as ColumnArticleContract.View and the
 * injected ColumnArticleModel as ColumnArticleContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ColumnArticleContract;
import com.td.qtcollege.mvp.model.ColumnArticleModel;

import dagger.Provides;

@dagger.Module
public class ColumnArticleModule {
    /**
     * Set once by the constructor; a null here only fails when the view factory's get checks it.
     */
    private ColumnArticleContract.View view;

    public ColumnArticleModule(ColumnArticleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnArticleContract.View provideColumnArticleView() {
        return view;
    }

    @ActivityScope
    @Provides
    ColumnArticleContract.Model provideColumnArticleModel(ColumnArticleModel model) {
        return model;
    }
}
