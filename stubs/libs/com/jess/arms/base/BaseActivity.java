// Stand-in for MVPArms' BaseActivity (not served): builds the screen's component, sets the layout, binds the views and registers with the event bus.
package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /**
     * The mini-player is built by class name with Fragment.instantiate and that name is also its
     * tag, so findFragmentByTag finds the same instance later; MVPArms' BaseActivity has no such
     * member.
     */
    private static final String QUICK_CONTROLS = "com.td.qtcollege.mvp.ui.fragment.QuickControlsFragment";
    protected final String TAG = getClass().getSimpleName();
    @Inject
    protected P mPresenter;
    protected Activity mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layout = initView(savedInstanceState);
        if (layout != 0) {
            setContentView(layout);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Shows or hides the music mini-player: in the layout's bottom_container if it has one, else in
     * a strip over the foot of the content.
     */
    protected void showQuickControl(boolean show) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(QUICK_CONTROLS);
        if (f != null) {
            FragmentTransaction ft = fm.beginTransaction();
            (show ? ft.show(f) : ft.hide(f)).commitNowAllowingStateLoss();
            return;
        }
        if (!show) {
            return;
        }
        int id = getResources().getIdentifier("bottom_container", "id", getPackageName());
        if (id == 0 || findViewById(id) == null) {
            FrameLayout strip = new FrameLayout(this);
            id = ViewCompat.generateViewId();
            strip.setId(id);
            ((ViewGroup) findViewById(android.R.id.content)).addView(strip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        fm.beginTransaction().add(id, Fragment.instantiate(this, QUICK_CONTROLS), QUICK_CONTROLS).commitNowAllowingStateLoss();
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
