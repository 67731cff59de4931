/*
 * Dagger module for the column article list screen. It stores the view handed to its constructor
 * and binds the contract's View and Model interfaces under @ActivityScope, the Model to the
 * ColumnArticleListModel the graph provides.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ColumnArticleListContract;
import com.td.qtcollege.mvp.model.ColumnArticleListModel;

import dagger.Provides;

@dagger.Module
public class ColumnArticleListModule {
    private ColumnArticleListContract.View view;


    public ColumnArticleListModule(ColumnArticleListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnArticleListContract.View provideColumnArticleListView() {
        // Returns exactly the view given to the constructor, including null.
        return this.view;
    }

    @ActivityScope
    @Provides
    ColumnArticleListContract.Model provideColumnArticleListModel(ColumnArticleListModel model) {
        // Exposes the injected concrete model through its interface type without altering it.
        return model;
    }
}
