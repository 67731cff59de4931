/*
 * Model for the listen screen that keeps only the repository manager, Gson and Application it is
 * built with, and adds no data requests of its own.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ListenContract;

import javax.inject.Inject;

@ActivityScope
public class ListenModel extends BaseModel implements ListenContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ListenModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references; both are null
     * from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
