/*
 * Dagger module for the collection page. It holds the view given at construction and binds the
 * contract's View and Model under @ActivityScope, the Model to the CollectionPageModel that Dagger
 * injects into the provider method.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.CollectionPageContract;
import com.td.qtcollege.mvp.model.CollectionPageModel;

import dagger.Provides;

@dagger.Module
public class CollectionPageModule {
    private CollectionPageContract.View view;


    public CollectionPageModule(CollectionPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectionPageContract.View provideCollectionPageView() {
        // Returns the stored view as is; passing null to the constructor makes the view factory
        // throw on get().
        return this.view;
    }

    @ActivityScope
    @Provides
    CollectionPageContract.Model provideCollectionPageModel(CollectionPageModel model) {
        // Serves only to expose the concrete model through its interface type; the instance is not
        // changed.
        return model;
    }
}
