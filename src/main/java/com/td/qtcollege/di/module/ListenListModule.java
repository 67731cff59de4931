/*
 * Binds the ListenList contract types for an activity-scoped component. The view comes from the
 * constructor argument, and the Model contract is the injected ListenListModel, returned as is.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ListenListContract;
import com.td.qtcollege.mvp.model.ListenListModel;

import dagger.Provides;

@dagger.Module
public class ListenListModule {
    private ListenListContract.View view;

    /**
     * 构建ListenListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListenListModule(ListenListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListenListContract.View provideListenListView() {
        return this.view;
    }

    /**
     * Dagger supplies the ListenListModel argument from its own bindings.
     */
    @ActivityScope
    @Provides
    ListenListContract.Model provideListenListModel(ListenListModel model) {
        return model;
    }
}
