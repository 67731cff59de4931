/*
 * Binds the MyCollection screen's view and model to their contract types. The view instance given
 * to the constructor is returned as is, and the injected MyCollectionModel is returned as the
 * Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.MyCollectionContract;
import com.td.qtcollege.mvp.model.MyCollectionModel;

import dagger.Provides;

@dagger.Module
public class MyCollectionModule {
    private MyCollectionContract.View view;

    /**
     * 构建MyCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCollectionModule(MyCollectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCollectionContract.View provideMyCollectionView() {
        // Returns the constructor's reference on each call, including null if one was passed.
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCollectionContract.Model provideMyCollectionModel(MyCollectionModel model) {
        return model;
    }
}
