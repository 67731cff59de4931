/*
 * Dagger component scoped with ActivityScope that joins MyAccountModule with the shared
 * AppComponent and injects the dependencies a MyAccountActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MyAccountModule;
import com.td.qtcollege.mvp.ui.activity.my.MyAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAccountModule.class, dependencies = AppComponent.class)
public interface MyAccountComponent {
    void inject(MyAccountActivity activity);
}
