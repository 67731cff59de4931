/*
 * Shows a learning-settings screen with three toggle switches, whose states persist through
 * RxSPUtils, and a list whose adapter the presenter supplies. The activity builds its Dagger
 * component in setupActivityComponent and returns its layout from initView. In initData it
 * restores the toggles, attaches write-back listeners and asks the presenter for data. The
 * presenter answers by passing an adapter to setAdapter, while messages and navigation go through
 * ArmsUtils.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.di.component.DaggerLearnSettingComponent;
import com.td.qtcollege.di.module.LearnSettingModule;
import com.td.qtcollege.mvp.contract.LearnSettingContract;
import com.td.qtcollege.mvp.presenter.LearnSettingPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class LearnSettingActivity extends BaseActivity<LearnSettingPresenter> implements LearnSettingContract.View {


    @BindView(R.id.switch_house)
    ToggleButton switchHouse;
    @BindView(R.id.switch_follow)
    ToggleButton switchFollow;
    @BindView(R.id.switch_skip)
    ToggleButton switchSkip;
    @BindView(R.id.list_learn)
    RecyclerView listLearn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity as the View of LearnSettingModule and injects the presenter that
        // the rest of the class reaches as mPresenter.
        DaggerLearnSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .learnSettingModule(new LearnSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_learn_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored values are restored before any listener is attached, so these setChecked calls do
        // not trigger a write-back of the same value.
        switchHouse.setChecked(RxSPUtils.getBoolean(LearnSettingActivity.this,"switchHouse"));
        switchFollow.setChecked(RxSPUtils.getBoolean(LearnSettingActivity.this,"switchFollow"));
        switchSkip.setChecked(RxSPUtils.getBoolean(LearnSettingActivity.this,"switchSkip"));
        // Each switch writes its new state under the same key it was read from, so the next visit
        // shows the last choice.
        switchHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RxSPUtils.putBoolean(LearnSettingActivity.this,"switchHouse",b);
            }
        });
        switchFollow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RxSPUtils.putBoolean(LearnSettingActivity.this,"switchFollow",b);
            }
        });
        switchSkip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RxSPUtils.putBoolean(LearnSettingActivity.this,"switchSkip",b);
            }
        });
        // The list stays empty until the presenter responds by calling setAdapter.
        mPresenter.requestData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Every call adds another divider decoration, so one call per activity instance is
        // expected; bindToRecyclerView then attaches the adapter to listLearn.
        RecyclerViewUtils.setVerticalLinearLayout(listLearn);
        listLearn.addItemDecoration(new DivItemDecoration(2));
        adapter.bindToRecyclerView(listLearn);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in Preconditions.checkNotNull before any snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the transparent status bar is set ahead of every step of
        // the base activity's creation.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
