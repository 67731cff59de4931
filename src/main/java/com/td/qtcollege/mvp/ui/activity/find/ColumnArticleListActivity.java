/*
 * Column page with a header (cover, title, subtitle), a tab strip over a ViewPager of fragments,
 * and buttons for share, search, details and download. initData reads "id" and "from" from the
 * Intent, keeps them in fields, and sends them to the presenter as "id" and "type". The
 * presenter's result fills the header through setUI. The click handler reuses the same id and from
 * when launching other screens, and UMShareAPI is released on destroy and receives activity
 * results.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogShare;
import com.td.qtcollege.di.component.DaggerColumnArticleListComponent;
import com.td.qtcollege.di.module.ColumnArticleListModule;
import com.td.qtcollege.mvp.contract.ColumnArticleListContract;
import com.td.qtcollege.mvp.model.entity.ColumnArticlePage;
import com.td.qtcollege.mvp.presenter.ColumnArticleListPresenter;
import com.td.qtcollege.mvp.ui.activity.ColumnDetailActivity;
import com.td.qtcollege.mvp.ui.activity.DownAllActivity;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.td.qtcollege.mvp.ui.widget.PagerSlidingTabStrip;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

/**
 * ================================================
 * Description:$专栏文章详情
 */
public class ColumnArticleListActivity extends BaseActivity<ColumnArticleListPresenter> implements ColumnArticleListContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tab)
    PagerSlidingTabStrip tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.titleholder_view)
    View titleholderView;
    /**
     * Kept as fields because the click handler needs them after initData has returned.
     */
    private String id;
    private int from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColumnArticleListComponent.builder()
                .appComponent(appComponent)
                .columnArticleListModule(new ColumnArticleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_article_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the placeholder to the status-bar height and makes it transparent, since onCreate
        // makes the status bar transparent and content would otherwise sit under it.
        ViewGroup.LayoutParams params = titleholderView.getLayoutParams();
        params.height = RxBarUtils.getStatusBarHeight(this);
        titleholderView.setLayoutParams(params);
        titleholderView.setBackgroundColor(Color.TRANSPARENT);
        showQuickControl(true);

        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", from);
        mPresenter.requestData(true, hashMap);
        // The pager gets its adapter before the tab strip is attached to it.
        ColumnFragmentPagerAdapter adapter = new ColumnFragmentPagerAdapter(getSupportFragmentManager(), this);
        vp.setAdapter(adapter);
        tab.setViewPager(vp);
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears for this screen's requests.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_share, R.id.ll_search, R.id.ll_detail, R.id.ll_download})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_share:
                // Share opens with fixed arguments that do not depend on id or from.
                new RxDialogShare(this, "0", 0, "师之", "师之简介").show();
                break;
            case R.id.ll_search:
                intent = new Intent(this, SearchActivity.class);
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            case R.id.ll_detail:
                // Only from == 1 goes to FreeColumnActivity with isOrder 1. Any other value,
                // including the default 0, goes to ColumnDetailActivity with from forwarded.
                if (from == 1) {
                    intent = new Intent(this, FreeColumnActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("isOrder", 1);
                } else {
                    intent = new Intent(this, ColumnDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("from", from);
                }
                startActivity(intent);
                break;
            case R.id.ll_download:
                // Download gets both the column id and from.
                intent = new Intent(this, DownAllActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setUI(ColumnArticlePage data) {
        // The cover URL goes through RxUtils.initUrlNoParm before loading, using the application
        // context.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(), ImageConfigImpl
                .builder()
                .url(RxUtils.initUrlNoParm(data.getPic()))
                .imageView(ivCover)
                .build());
        tvTitle.setText(data.getTitle());
        // The subtitle comes from getSunhead.
        tvHint.setText(data.getSunhead());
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
