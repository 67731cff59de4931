/*
 * Provides the PayDeck screen's view, held from construction, and the injected PayDeckModel as
 * PayDeckContract types under @ActivityScope, returning each unchanged.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PayDeckContract;
import com.td.qtcollege.mvp.model.PayDeckModel;

import dagger.Provides;

@dagger.Module
public class PayDeckModule {
    private PayDeckContract.View view;

    /**
     * 构建PayDeckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayDeckModule(PayDeckContract.View view) {
        // The view is kept as given, null included; providePayDeckView returns exactly this
        // reference.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayDeckContract.View providePayDeckView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayDeckContract.Model providePayDeckModel(PayDeckModel model) {
        return model;
    }
}
