/*
 * Dagger component scoped with ActivityScope that joins MyModule with the shared AppComponent and
 * injects the dependencies a MyFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MyModule;
import com.td.qtcollege.mvp.ui.fragment.MyFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
