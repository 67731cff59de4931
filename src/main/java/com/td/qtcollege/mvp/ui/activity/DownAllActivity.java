/*
 * Shows a downloadable music list, lets the user select rows with a select-all checkbox, and
 * starts a music download for each selected row when the bottom action is tapped. initData relies
 * on mPresenter already being injected by the component built in setupActivityComponent. The
 * presenter owns the data list, the list of selected row indices and the adapter. This activity
 * only edits that selection and redraws the adapter. setAdapter, part of the view contract,
 * attaches whatever adapter it is given to the RecyclerView.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.td.qtcollege.di.component.DaggerDownAllComponent;
import com.td.qtcollege.di.module.DownAllModule;
import com.td.qtcollege.mvp.contract.DownAllContract;
import com.td.qtcollege.mvp.presenter.DownAllPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.wm.remusic.downmusic.Down;
import com.wm.remusic.info.MusicInfo;

/**
 * <pre>
 *     desc   : 缓存页面
 * </pre>
 */
public class DownAllActivity extends BaseActivity<DownAllPresenter> implements DownAllContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.list_download)
    RecyclerView listDownload;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_dodelete)
    TextView tvDodelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide AppComponent plus a module that holds
        // this view, then injects this activity's fields, including mPresenter.
        DaggerDownAllComponent
                .builder()
                .appComponent(appComponent)
                .downAllModule(new DownAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_down_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.requestData(true);

        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects every row by appending each index from 0 to size-1 of the
                // presenter's data, so 3 items add 0, 1 and 2; unchecking empties the selection.
                if (isChecked) {
                    for (int i = 0; i < mPresenter.getData().size(); i++) {
                        mPresenter.getSelectList().add(i);
                    }
                } else {
                    mPresenter.getSelectList().clear();
                }
                // Runs in both branches so any row state the adapter derives from the selection is
                // rebuilt after the change.
                mPresenter.getAdapter().notifyDataSetChanged();
            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message through Preconditions before showing it as a snackbar.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar change is applied ahead of everything
        // the base class does in onCreate.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter(BaseQuickAdapter<MusicInfo, BaseViewHolder> adapter) {
        // Each call adds one more divider decoration, so calling setAdapter a second time on the
        // same list would draw two dividers.
        RecyclerViewUtils.setVerticalLinearLayout(listDownload);
        listDownload.addItemDecoration(new DivItemDecoration(1, 24));
        adapter.bindToRecyclerView(listDownload);
    }

    @OnClick(R.id.tv_dodelete)
    public void onViewClicked() {
        // Walks the selection in stored order; each entry is an index into the presenter's data,
        // so every entry must be below the data size or get throws IndexOutOfBoundsException.
        for (int i = 0; i < mPresenter.getSelectList().size(); i++) {
            MusicInfo bean = mPresenter.getData().get(mPresenter.getSelectList().get(i));
            // The numeric songId is turned into a string by concatenation; name, artist and album
            // id are passed on unchanged.
            Down.downMusic(mContext, bean.songId + "", bean.musicName, bean.artist, bean.albumId);
        }
    }
}
