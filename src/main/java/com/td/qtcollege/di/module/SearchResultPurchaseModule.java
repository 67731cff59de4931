/*
 * Dagger module for the SearchResultPurchase screen. It keeps the View given to its constructor
 * and exposes it, together with the injected SearchResultPurchaseModel, under the
 * SearchResultPurchaseContract types.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;
import com.td.qtcollege.mvp.model.SearchResultPurchaseModel;

import dagger.Provides;

@dagger.Module
public class SearchResultPurchaseModule {
    private SearchResultPurchaseContract.View view;

    /**
     * 构建SearchResultPurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchResultPurchaseModule(SearchResultPurchaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchResultPurchaseContract.View provideSearchResultPurchaseView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so the concrete class is available wherever the
     * contract's Model type is requested.
     */
    @ActivityScope
    @Provides
    SearchResultPurchaseContract.Model provideSearchResultPurchaseModel(SearchResultPurchaseModel model) {
        return model;
    }
}
