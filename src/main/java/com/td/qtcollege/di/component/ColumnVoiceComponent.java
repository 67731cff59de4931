/*
 * A Dagger component under activity scope that combines AppComponent's shared bindings with
 * ColumnVoiceModule and injects them into ColumnVoiceFragment.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.ColumnVoiceModule;
import com.td.qtcollege.mvp.ui.fragment.ColumnVoiceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnVoiceModule.class, dependencies = AppComponent.class)
public interface ColumnVoiceComponent {
    void inject(ColumnVoiceFragment fragment);
}
