/*
 * Exposes the Exchange view supplied at construction and the injected ExchangeModel, typed as the
 * contract Model, as activity-scoped bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ExchangeContract;
import com.td.qtcollege.mvp.model.ExchangeModel;

import dagger.Provides;

@dagger.Module
public class ExchangeModule {
    private ExchangeContract.View view;

    /**
     * 构建ExchangeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideExchangeView()}
     *
     * @param view
     */
    public ExchangeModule(ExchangeContract.View view) {
        // Stored as given; a null view is only caught later, by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExchangeContract.View provideExchangeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExchangeContract.Model provideExchangeModel(ExchangeModel model) {
        // The model is passed through unchanged, so ExchangeModel must implement
        // ExchangeContract.Model.
        return model;
    }
}
