/*
 * A Dagger component scoped per activity that combines AppComponent's shared bindings with
 * AboutModule and injects them into AboutActivity.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.AboutModule;
import com.td.qtcollege.mvp.ui.activity.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
