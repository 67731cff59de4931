/*
 * Dagger component scoped with ActivityScope that joins EditInfoModule with the shared
 * AppComponent and injects the dependencies an EditInfoActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.EditInfoModule;
import com.td.qtcollege.mvp.ui.activity.my.EditInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EditInfoModule.class, dependencies = AppComponent.class)
public interface EditInfoComponent {
    void inject(EditInfoActivity activity);
}
