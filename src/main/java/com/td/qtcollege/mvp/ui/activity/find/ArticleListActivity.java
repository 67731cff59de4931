/*
 * Shows articles for one column, picked from a row of radio buttons. The screen supports
 * pull-to-refresh, page-by-page loading, and a search box that opens SearchActivity. columnId is
 * the state shared by all requests. onResume, pull-to-refresh and column taps call requestData
 * with true, and load-more calls it with false, each passing the current columnId. setAdapter
 * binds the list adapter and initColumn builds the column buttons. UMShareAPI is released on
 * destroy and receives forwarded activity results.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerArticleListComponent;
import com.td.qtcollege.di.module.ArticleListModule;
import com.td.qtcollege.mvp.contract.ArticleListContract;
import com.td.qtcollege.mvp.model.entity.ArticleListBean;
import com.td.qtcollege.mvp.presenter.ArticleListPresenter;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * ================================================
 * Description:$文章列表详情
 */
public class ArticleListActivity extends BaseActivity<ArticleListPresenter> implements ArticleListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_column)
    RadioGroup listColumn;
    @BindView(R.id.list_article)
    RecyclerView listArticle;
    /**
     * 0 is the value sent before any column is tapped, including by the first onResume request.
     */
    private int columnId = 0;//当前选中的栏目
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleListComponent.builder()
                .appComponent(appComponent)
                .articleListModule(new ArticleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A touch release, not focus, opens search; returning false lets the EditText still handle
        // the event.
        etFind.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(ArticleListActivity.this, SearchActivity.class);
                    launchActivity(intent);
                }
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData reloads the current column each time the screen
        // comes back to the foreground, including the first time.
        mPresenter.requestData(true, columnId);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true, columnId);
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
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        // Sets the layout manager and a divider of 20 before the adapter is bound to the list.
        RecyclerViewUtils.setVerticalLinearLayout(listArticle);
        listArticle.addItemDecoration(new DivItemDecoration(20));
        baseQuickAdapter.bindToRecyclerView(listArticle);
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more passes false with the current columnId, so switching columns between
                // pages changes where later pages come from.
                mPresenter.requestData(false, columnId);
            }
        }, listArticle);
    }

    @Override
    public int getColumnId() {
        return columnId;
    }

    @Override
    public void initColumn(List<ArticleListBean.ColumnBean> column) {
        for (int i = 0; i < column.size(); i++) {
            // Each button is inflated without a parent; the RadioGroup params below apply when it
            // is added: wrap width, 30dp height, 24px left margin.
            RadioButton view = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_column, null);
            view.setText(column.get(i).getColumn_name());
            // Copied into a local so the click listener captures this column's id rather than the
            // loop index.
            int id=column.get(i).getId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before the request so later refresh and load-more calls stay on the
                    // tapped column.
                    columnId=id;
                    mPresenter.requestData(true,id);
                }
            });
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, ArmsUtils.dip2px(this, 30));
            params.setMargins(24, 0, 0, 0);
            listColumn.addView(view, params);
        }
        // Only marks the first button as checked; check does not fire its click listener, so no
        // request is sent and columnId is unchanged. With an empty column list nothing is checked.
        if (listColumn.getChildCount() > 0) {
            listColumn.check(listColumn.getChildAt(0).getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI after the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
