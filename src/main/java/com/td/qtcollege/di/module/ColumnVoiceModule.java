/*
 * Dagger module exposing its constructor's view as ColumnVoiceContract.View and the injected
 * ColumnVoiceModel as ColumnVoiceContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.ColumnVoiceContract;
import com.td.qtcollege.mvp.model.ColumnVoiceModel;

import dagger.Provides;

@dagger.Module
public class ColumnVoiceModule {
    /**
     * Set once by the constructor; null is only caught by the view factory's check.
     */
    private ColumnVoiceContract.View view;

    public ColumnVoiceModule(ColumnVoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnVoiceContract.View provideColumnVoiceView() {
        return view;
    }

    @ActivityScope
    @Provides
    ColumnVoiceContract.Model provideColumnVoiceModel(ColumnVoiceModel model) {
        return model;
    }
}
