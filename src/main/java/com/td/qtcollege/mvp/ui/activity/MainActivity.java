/*
 * Main screen with four tabs (learn, find, purchased, mine) chosen from a RadioGroup, and a bottom
 * container whose slide animation other code can trigger. Checking a radio button maps its
 * position in the group to a tab index, and showTab hides every other tab fragment and shows or
 * creates the chosen one in one transaction. Fragments are cached in an array and tagged "tab0" to
 * "tab3", so after the activity is recreated they are found in the fragment manager and reused
 * instead of being added again. initData checks the learn button, which shows tab 0 through the
 * same listener.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerMainComponent;
import com.td.qtcollege.di.module.MainModule;
import com.td.qtcollege.mvp.contract.MainContract;
import com.td.qtcollege.mvp.presenter.MainPresenter;
import com.td.qtcollege.mvp.ui.fragment.FindFragment;
import com.td.qtcollege.mvp.ui.fragment.LearnFragment;
import com.td.qtcollege.mvp.ui.fragment.MyFragment;
import com.td.qtcollege.mvp.ui.fragment.PurchaseFragment;

import butterknife.BindView;

/**
 * 主页: 学习, 发现, 已购, 我的 四个标签页和底部的迷你播放器
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;

    /**
     * The cache of the four tab fragments, indexed like createTab. Slots stay null until a tab is
     * first shown or found by its tag.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is showing yet, so the first showTab call never takes the early return.
     */
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tab index is the checked button's position among rgTab's children. For
                // example, the third child gives index 2 and the purchased tab, so the order of
                // the buttons in the layout must match createTab.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // Checking the button fires the listener above, which shows the first tab, so no separate
        // showTab call is needed.
        rgTab.check(R.id.rb_learn);
        showQuickControl(true);
    }

    /**
     * Maps 0 to 3 to a new fragment for each tab, and any other index to null.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return LearnFragment.newInstance();
            case 1:
                return FindFragment.newInstance();
            case 2:
                return PurchaseFragment.newInstance();
            case 3:
                return MyFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * Each call hides every other tab, then shows the chosen one if it already exists or creates
     * and adds it, all in one transaction.
     */
    private void showTab(int index) {
        // Choosing the tab that is already showing does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                // After the activity is recreated the array is empty, but the fragment manager may
                // still hold fragments under these tags, so they are picked up here rather than
                // added a second time.
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) {
                // New fragments are added to fl_content under the tag "tab" + index, which is the
                // tag the lookup above searches for.
                transaction.add(R.id.fl_content, tabs[index], "tab" + index);
            }
        } else {
            transaction.show(tabs[index]);
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, but then the
        // change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
        // current changes only after the commit is scheduled, so the early return compares against
        // the last tab actually shown.
        current = index;
    }

    /**
     * 滑动时隐藏(false)或显示(true)底部的迷你播放器
     */
    public void showQuickControlAnimation(boolean show) {
        // Moving the container down by its own height slides it off the bottom, and a translation
        // of 0 brings it back, over 200 ms either way.
        bottomContainer.animate().translationY(show ? 0 : bottomContainer.getHeight()).setDuration(200).start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is set before super.onCreate runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
