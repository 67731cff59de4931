/*
 * Binds the Listen contract types. provideListenView returns the view stored at construction, and
 * provideListenModel exposes the injected ListenModel as ListenContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ListenContract;
import com.td.qtcollege.mvp.model.ListenModel;

import dagger.Provides;

@dagger.Module
public class ListenModule {
    private ListenContract.View view;

    /**
     * 构建ListenModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListenModule(ListenContract.View view) {
        this.view = view;
    }

    /**
     * The scope annotation asks Dagger to keep one result per activity-scoped component.
     */
    @ActivityScope
    @Provides
    ListenContract.View provideListenView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ListenContract.Model provideListenModel(ListenModel model) {
        return model;
    }
}
