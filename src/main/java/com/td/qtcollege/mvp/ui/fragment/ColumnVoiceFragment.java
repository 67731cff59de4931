/*
 * Shows one column's voice list with a month filter strip, a sort toggle and a play row, using the
 * same request flow as the article screen but its own layout and presenter. initData reads the
 * column id and origin from the host activity's Intent, seeds the shared query map, adds one radio
 * button per month title and makes the first request. Later requests reuse the map: month taps,
 * sorting and pull-to-refresh pass true, and load-more passes false. Play taps are first handled
 * by onViewClicked using the presenter's article list. Once setUI runs, its own listener on llPlay
 * replaces that handler and uses the data passed to setUI.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerColumnVoiceComponent;
import com.td.qtcollege.di.module.ColumnVoiceModule;
import com.td.qtcollege.mvp.contract.ColumnVoiceContract;
import com.td.qtcollege.mvp.model.entity.ColumnArticleListBean;
import com.td.qtcollege.mvp.presenter.ColumnVoicePresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;

public class ColumnVoiceFragment extends BaseFragment<ColumnVoicePresenter> implements ColumnVoiceContract.View, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.iv_sort) ImageView ivSort;
  @BindView(R.id.tv_sort) TextView tvSort;
  @BindView(R.id.ll_sort) LinearLayout llSort;
  @BindView(R.id.tv_num) TextView tvNum;
  @BindView(R.id.tv_play) TextView tvPlay;
  @BindView(R.id.ll_play) LinearLayout llPlay;
  @BindView(R.id.tv_remove) TextView tvRemove;
  @BindView(R.id.ll_month) LinearLayout llMonth;
  @BindView(R.id.list_month) RadioGroup listMonth;
  @BindView(R.id.wheel_month) HorizontalScrollView wheelMonth;
  @BindView(R.id.list_collection) RecyclerView listCollection;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @BindArray(R.array.month) String[] tabTitles;

  /**
   * Holds "order" (Integer), "month" (tab index as a String) and "id". The same map is passed on
   * every requestData call, so each request sees the current filters.
   */
  private HashMap<String, Object> hashMap = new HashMap<>();
  /**
   * True while wheelMonth is shown. It starts false and is flipped only by ll_month taps.
   */
  private boolean   isShow;//月份
  /**
   * Starts at 1, the value that onViewClicked labels "倒序" (descending).
   */
  private int order = 1;//排序 0 升序 1 倒序
  private int type;
  private String id;
  /**
   * Intent extra "from", defaulting to 0. It is returned by getFrom and passed to
   * RxUtils.getMusicList on play.
   */
  private int from;

  /**
   * Takes no arguments; inputs come from the host activity's Intent in initData.
   */
  public static ColumnVoiceFragment newInstance() {
    ColumnVoiceFragment fragment = new ColumnVoiceFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Creates the component with this fragment as the contract view and fills mPresenter. This
    // must run before initData.
    DaggerColumnVoiceComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .columnVoiceModule(new ColumnVoiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_column_voice, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Needs an attached activity. A missing "id" extra stores null in the map.
    id = getActivity().getIntent().getStringExtra("id");
    from = getActivity().getIntent().getIntExtra("from", 0);
    hashMap.put("order", order);
    // Starts with month "0", matching the first button that is checked below.
    hashMap.put("month", "0");//月份
    hashMap.put("id", id);
    for (int i = 0; i < tabTitles.length; i++) {
      RadioButton view = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.item_column, null);
      // Shadows the id field, so the click stores the tab index, e.g. the fifth title sends "4".
      final int id = i;
      view.setText(tabTitles[i]);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //获取该标题title所对应的索引
          hashMap.put("month", id + "");
          mPresenter.requestData(true, hashMap);
        }
      });
      // The height is 30 dp converted to pixels; the left margin of 24 is in raw pixels.
      RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ArmsUtils.dip2px(getContext(), 30));
      lp.setMargins(24, 0, 0, 0);
      listMonth.addView(view, lp);
    }
    // Assumes tabTitles is non-empty; otherwise getChildAt(0) is null and getId throws.
    listMonth.check(listMonth.getChildAt(0).getId());
    swipeRefreshLayout.setOnRefreshListener(this);
    mPresenter.requestData(true, hashMap);
  }

  @Override
  public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
    RecyclerViewUtils.setVerticalLinearLayout(listCollection);
    listCollection.addItemDecoration(new DivItemDecoration(20));
    baseQuickAdapter.bindToRecyclerView(listCollection);
    baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Load-more passes false and the same map, so paging keeps the current order and month.
        mPresenter.requestData(false, hashMap);
      }
    }, listCollection);
  }

  @Override
  public void setUI(final ColumnArticleListBean data) {
    // For example, a count of 7 shows "已更新7篇".
    tvNum.setText("已更新" + data.getCount() + "篇");
    // Replaces the ll_play listener installed for onViewClicked. From here on, play taps use this
    // data instead of mPresenter.getArticleData().
    llPlay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        List<ColumnArticleListBean.ArticleBean> article = data.getArticle();
        // With no articles, the tap is ignored.
        if (article == null || article.size() == 0) {
          return;
        }
        ColumnArticleListBean.ArticleBean articleBean = article.get(0);
        RxUtils.getMusicList(getContext(), articleBean.getId(), from, 0);
      }
    });
  }

  @Override
  public int getFrom() {
    return from;
  }

  @Override
  public void setData(Object data) {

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
    // Reloads with the current contents of hashMap.
    mPresenter.requestData(true, hashMap);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws before the snackbar is shown.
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
   * All three rows are routed here, but ll_play only reaches this method until setUI replaces its
   * listener.
   */
  @OnClick({R.id.ll_sort,  R.id.ll_play, R.id.ll_month})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_sort://排序
        // Flips 0 and 1, and the label names the new order: 1 shows "倒序" and 0 shows "正序".
        if (order == 0) {
          tvSort.setText("倒序");
          order = 1;
        } else {
          tvSort.setText("正序");
          order = 0;
        }
        // Stored before the request so the reload uses the new order.
        hashMap.put("order", order);
        mPresenter.requestData(true, hashMap);
        break;
      case R.id.ll_play://播放
        // Reads the presenter's current list. A null or empty result leaves the method without
        // playing.
        List<ColumnArticleListBean.ArticleBean> articleData = mPresenter.getArticleData();
        if (articleData == null || articleData.size() == 0) {
          return;
        }
        // Playback starts from the first entry and passes the origin value along.
        ColumnArticleListBean.ArticleBean articleBean = articleData.get(0);
        RxUtils.getMusicList(mContext, articleBean.getId(), from, 0);
        break;
      case R.id.ll_month://月份
        // Toggles only visibility; no data is requested.
        if (isShow) {
          isShow = false;
          wheelMonth.setVisibility(View.GONE);
        } else {
          isShow = true;
          wheelMonth.setVisibility(View.VISIBLE);
        }
        break;
      default:
        break;
    }
  }
}
