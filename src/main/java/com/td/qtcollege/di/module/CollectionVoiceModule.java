/*
 * Dagger module for the voice collection screen. It keeps the view passed in at construction and
 * provides it, together with the injected CollectionVoiceModel, as the contract's View and Model
 * under @ActivityScope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.CollectionVoiceContract;
import com.td.qtcollege.mvp.model.CollectionVoiceModel;

import dagger.Provides;

@dagger.Module
public class CollectionVoiceModule {
    private CollectionVoiceContract.View view;


    public CollectionVoiceModule(CollectionVoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectionVoiceContract.View provideCollectionVoiceView() {
        // Returns the constructor's view unchanged; a null here causes the view factory's get() to
        // throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    CollectionVoiceContract.Model provideCollectionVoiceModel(CollectionVoiceModel model) {
        // Maps the concrete CollectionVoiceModel to the Model interface by returning the same
        // instance.
        return model;
    }
}
