/*
 * Shows a paged, pull-to-refresh list of collected voice items, with the list, sort order and edit
 * state kept in the injected presenter. setupFragmentComponent injects mPresenter before initData
 * requests the first load. setAdapter, a contract callback, lays out and binds the list and adds
 * load-more and select-all. Delete and select-all both walk the presenter's MusicBean list through
 * each item's select flag. Delete posts the selected id/type pairs as a RequestBody, sorting flips
 * the order and reloads, and the remove button toggles edit mode.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerCollectionVoiceComponent;
import com.td.qtcollege.di.module.CollectionVoiceModule;
import com.td.qtcollege.mvp.contract.CollectionVoiceContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.CollectionBean;
import com.td.qtcollege.mvp.model.entity.CollectionRequestBean;
import com.td.qtcollege.mvp.presenter.CollectionVoicePresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Serves as the presenter's View and as the SwipeRefreshLayout listener that routes the pull
 * gesture to onRefresh.
 */
public class CollectionVoiceFragment extends BaseFragment<CollectionVoicePresenter> implements CollectionVoiceContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_collection)
    RecyclerView listCollection;
    @BindView(R.id.tv_dodelete)
    TextView tvDodelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    /**
     * Needs no arguments, so no Bundle is attached.
     */
    public static CollectionVoiceFragment newInstance() {
        CollectionVoiceFragment fragment = new CollectionVoiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module takes this fragment as its view; injection sets mPresenter, which later
        // methods need.
        DaggerCollectionVoiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .collectionVoiceModule(new CollectionVoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        return inflater.inflate(R.layout.fragment_collection_voice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        // requestData(true) reloads from the start; only load-more uses false.
        mPresenter.requestData(true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The layout and a vertical divider of 24 come before bindToRecyclerView. Every call adds
        // another divider and listener, so this should run once per view.
        RecyclerViewUtils.setVerticalLinearLayout(listCollection);

        listCollection.addItemDecoration(new DivItemDecoration(LinearLayoutManager.VERTICAL, 24));

        adapter.bindToRecyclerView(listCollection);

        // When the list reaches its end, load-more asks the presenter for more with false.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listCollection);

        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Copies the box's checked state into every item and then redraws all rows. With
                // no items nothing changes, but the adapter is still notified.
                List<CollectionBean.MusicBean> data = mPresenter.getData();
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(b);
                    }
                }
                mPresenter.getCollectionAdapter().notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setUI(int count) {
        // Shows the total, e.g. a count of 3 shows 共3条.
        tvNum.setText("共" + count + "条");
    }

    @Override
    public void onRefresh() {
        // The refresh gesture reloads with true.
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // The spinner in swipeRefreshLayout is the only loading indicator; hideLoading turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is built.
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

    }

    /**
     * Handles the delete, sort and remove clicks by view id.
     */
    @OnClick({R.id.tv_dodelete, R.id.ll_sort, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dodelete:
                // The selection is gathered in the confirm callback, so it reflects the state when
                // the user confirms, not when the dialog opened.
                new RxDialogSureCancel(mContext, "确认删除所选吗？", new OnDialogClickListener() {
                    @Override
                    public void onClick(Object obj) {
                        List<CollectionBean.MusicBean> data = mPresenter.getData();
                        List<CollectionRequestBean> lists = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            CollectionBean.MusicBean collectionBean = data.get(i);
                            if (collectionBean.isSelect()) {
                                // Each selected item adds one id/type entry in list order; with no
                                // selection an empty list is still converted and posted.
                                lists.add(new CollectionRequestBean(collectionBean.getId(), collectionBean.getType()));
                            }
                        }
                        RequestBody requestBody = GsonTransformUtil.toRequestBody(lists);
                        mPresenter.postData(true, requestBody);
                    }
                }).show();
                break;
            case R.id.ll_sort:
                // Order 0 becomes 1 with the label 正序; any other value becomes 0 with 倒序.
                if (mPresenter.getOrder() == 0) {
                    tvSort.setText("正序");
                    mPresenter.setOrder(1);
                } else {
                    tvSort.setText("倒序");
                    mPresenter.setOrder(0);
                }
                // Reloads with true so the list restarts in the new order.
                mPresenter.requestData(true);
                break;
            case R.id.tv_remove:
                // Flips edit mode, and the bottom bar shows only while editing. A full notify lets
                // each row rebind to the new mode.
                mPresenter.setEdit(!mPresenter.isEdit());
                if (mPresenter.isEdit()) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                mPresenter.getCollectionAdapter().notifyDataSetChanged();
                break;
        }
    }
}
