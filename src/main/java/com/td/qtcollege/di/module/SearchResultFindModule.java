/*
 * Dagger module for the SearchResultFind screen. It holds the View given to its constructor and
 * exposes it, along with the injected SearchResultFindModel, under the SearchResultFindContract
 * types.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.SearchResultFindContract;
import com.td.qtcollege.mvp.model.SearchResultFindModel;

import dagger.Provides;

@dagger.Module
public class SearchResultFindModule {
    private SearchResultFindContract.View view;

    /**
     * 构建SearchResultFindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchResultFindModule(SearchResultFindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchResultFindContract.View provideSearchResultFindView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so it is handed out as the contract interface.
     */
    @ActivityScope
    @Provides
    SearchResultFindContract.Model provideSearchResultFindModel(SearchResultFindModel model) {
        return model;
    }
}
