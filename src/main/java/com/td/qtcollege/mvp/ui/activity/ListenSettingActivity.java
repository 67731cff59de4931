/*
 * Settings screen for listening content with two two-column grids, one for columns and one for
 * commands, each filled by an adapter the presenter supplies. initData hooks the title's right
 * button to mPresenter.postData(true) and then calls mPresenter.init. The grids stay empty until
 * the presenter calls setColumnAdapter and setCommandAdapter. Messages, navigation and closing go
 * through the View methods below.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.di.component.DaggerListenSettingComponent;
import com.td.qtcollege.di.module.ListenSettingModule;
import com.td.qtcollege.mvp.contract.ListenSettingContract;
import com.td.qtcollege.mvp.model.entity.ListenSettingBean;
import com.td.qtcollege.mvp.presenter.ListenSettingPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * <p>描述：设置页</p>
 * <p>
 */
public class ListenSettingActivity extends BaseActivity<ListenSettingPresenter> implements ListenSettingContract.View {
    @BindView(R.id.list_command)
    RecyclerView listCommand;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.list_column)
    RecyclerView listColumn;
    @BindView(R.id.btn_expand)
    TextView btnExpand;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Makes this activity the View in ListenSettingModule and injects ListenSettingPresenter.
        DaggerListenSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listenSettingModule(new ListenSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_listen_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set before init runs, so the button responds even before the
                // grids are filled.
                mPresenter.postData(true);
            }
        });
        mPresenter.init();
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
        // Set before super.onCreate, so it precedes the base activity's creation steps.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setColumnAdapter(BaseQuickAdapter<ListenSettingBean, BaseViewHolder> adapter) {
        // Two columns per row; unlike the other lists in these screens, the adapter is set
        // directly rather than through bindToRecyclerView.
        RecyclerViewUtils.setGridLayout(listColumn, 2);
        listColumn.setAdapter(adapter);

    }

    @Override
    public void setCommandAdapter(BaseQuickAdapter<ListenSettingBean, BaseViewHolder> adapter) {
        // Same two-column grid setup as the column list, applied to the command list.
        RecyclerViewUtils.setGridLayout(listCommand, 2);
        listCommand.setAdapter(adapter);
    }


    @OnClick(R.id.btn_expand)
    public void onViewClicked() {
    }
}
