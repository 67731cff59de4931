/*
 * Drives the learning home tab: on start it may show a one-time hint dialog, wires the title bar
 * to the search and learning-settings screens, and asks the presenter for data. The presenter
 * calls back through the contract: setAdapter hands over the list adapter and hooks paging to the
 * outer scroll view, setUI fills the greeting and today's counts, and showLoading/hideLoading
 * drive the pull-to-refresh spinner. Fresh loads (start, pull-down) call requestData(true); scroll
 * and load-more clicks call requestData(false). The mPresenter used throughout comes from the
 * Dagger component built in setupFragmentComponent.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.app.utils.dialog.RxDialogLearnHint;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerLearnComponent;
import com.td.qtcollege.di.module.LearnModule;
import com.td.qtcollege.mvp.contract.LearnContract;
import com.td.qtcollege.mvp.model.entity.LearnIndexBean;
import com.td.qtcollege.mvp.presenter.LearnPresenter;
import com.td.qtcollege.mvp.ui.activity.LearnSettingActivity;
import com.td.qtcollege.mvp.ui.activity.ListenActivity;
import com.td.qtcollege.mvp.ui.activity.NoteListActivity;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.activity.my.MyCollectionActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.FullyLinearLayoutManager;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.widget.LoadMoreScrollView;

public class LearnFragment extends BaseFragment<LearnPresenter> implements LearnContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.list_learn)
    RecyclerView listLearn;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.scrollView)
    LoadMoreScrollView scrollView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static LearnFragment newInstance() {
        LearnFragment fragment = new LearnFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies plus a LearnModule holding this
        // view, then injects; this is what fills mPresenter, which initData, onRefresh and the
        // paging listeners all dereference.
        DaggerLearnComponent
                .builder()
                .appComponent(appComponent)
                .learnModule(new LearnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here too would add it twice.
        return inflater.inflate(R.layout.fragment_learn, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog shows while the "learnHint" preference reads false; this method never stores
        // true, so the flag has to be set elsewhere or the hint reappears on every initData.
        if (!RxSPUtils.getBoolean(getActivity(), "learnHint")) {
            new RxDialogLearnHint(getActivity()).show();
        }

        rxTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LearnSettingActivity.class);
                launchActivity(intent);
            }
        });
        // Registers this fragment so a pull-down gesture reaches onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The initial load passes true, the same value as pull-to-refresh, while scroll and
        // load-more requests pass false.
        mPresenter.requestData(true);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The same spinner shows both for a user's pull gesture and for loads the presenter
        // starts, such as the first one from initData.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything reaches the snackbar.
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
     * 点击事件分发
     *
     * @param view
     */
    @OnClick({R.id.ll_listen, R.id.ll_note, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_listen:
                launchActivity(new Intent(getContext(), ListenActivity.class));
                break;
            case R.id.ll_note:
                //笔记
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), NoteListActivity.class));
                }
                break;
            case R.id.ll_collect:
                // Same visitor gate as notes: collections require a logged-in account.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), MyCollectionActivity.class));
                }
                break;
        }
    }

    int count = 0;

    @Override
    public LoadMoreScrollView getScrollView() {
        return scrollView;
    }


    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        //RecyclerView设置不滚动
        listLearn.setNestedScrollingEnabled(false);
        listLearn.setLayoutManager(new FullyLinearLayoutManager(mContext));
        // Binding attaches the adapter to listLearn, so the list shows whatever the presenter puts
        // into the adapter.
        baseQuickAdapter.bindToRecyclerView(listLearn);
        //加载更多监听
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, listLearn);
        //scrollView监听
        scrollView.setScrollViewListener(new LoadMoreScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged() {
                // Every scroll-change callback from the outer view asks for the next page with
                // false, the paging counterpart of the true used for fresh loads.
                mPresenter.requestData(false);
            }
        });
        //加载更多的监听
        baseQuickAdapter.setLoadMoreClickListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Tapping the adapter's load-more footer triggers the same next-page request as
                // scrolling.
                mPresenter.requestData(false);
            }
        });
    }

    @Override
    public void setUI(LearnIndexBean data) {
        // An empty or null username leaves just "同学" (classmate); otherwise the name is prefixed,
        // e.g. "abc" becomes "abc同学".
        if (RxDataUtils.isNullString(data.getUsername())) {
            tvName.setText("同学");
        } else {
            tvName.setText(data.getUsername() + "同学");
        }
        tvDate.setText(data.getDate());
        // Builds the daily summary, e.g. count 5 and yet 2 give "今天 · 更新5篇，已学习2篇" (today, 5
        // updated, 2 studied).
        tvSum.setText("今天 · 更新" + data.getCount() + "篇，已学习" + data.getYet() + "篇");
    }

    /**
     * SwipeRefreshLayout监听刷新
     */
    @Override
    public void onRefresh() {
        // A pull-down reloads from scratch with true, the same request initData makes.
        mPresenter.requestData(true);
    }
}
