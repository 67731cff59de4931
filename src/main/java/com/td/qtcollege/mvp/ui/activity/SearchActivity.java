/*
 * Search screen that switches between a pre-search view of two lazily created fragments and a
 * results list bound to the presenter's adapter. A SearchPopupWindow under the input box receives
 * every text change and runs searches from the keyboard action or the search button. It is handed
 * this activity as its IOnSearchClickListener, and OnSearchClick fills the box, hides popup and
 * keyboard, swaps to the list and requests results. Clearing the text swaps back. The radio group
 * picks the visible fragment, and showResult hides the old one instead of replacing it, so each
 * keeps its state.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxKeyboardUtils;
import com.td.qtcollege.app.utils.dialog.search.IOnSearchClickListener;
import com.td.qtcollege.app.utils.dialog.search.SearchPopupWindow;
import com.td.qtcollege.di.component.DaggerSearchComponent;
import com.td.qtcollege.di.module.SearchModule;
import com.td.qtcollege.mvp.contract.SearchContract;
import com.td.qtcollege.mvp.model.entity.SearchBean;
import com.td.qtcollege.mvp.presenter.SearchPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.td.qtcollege.mvp.ui.fragment.SearchResultFindFragment;
import com.td.qtcollege.mvp.ui.fragment.SearchResultPurchaseFragment;

/**
 * 搜索: 输入关键字搜索, 结果分栏目显示, 每栏可加载更多; 搜索前显示发现和已购两栏的内容, 搜索框下显示搜索历史
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View, IOnSearchClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.list_search)
    RecyclerView listSearch;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;

    /**
     * Created in initData and dismissed in onDestroy; the listeners set up in initData use it
     * without a null check.
     */
    private SearchPopupWindow searchPopupWindow;
    /**
     * Slot 0 holds the find fragment and slot 1 the purchase fragment; each is created on its
     * first selection.
     */
    private final Fragment[] results = new Fragment[2];
    /**
     * Index of the fragment on screen; -1 until the first selection.
     */
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchPopupWindow = new SearchPopupWindow(this, etSearch, this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPopupWindow.search();
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posted so the popup is shown after the focus event, with focus and
                    // isFinishing checked again because either may change before the runnable
                    // runs.
                    etSearch.post(new Runnable() {
                        @Override
                        public void run() {
                            if (etSearch.hasFocus() && !isFinishing()) {
                                searchPopupWindow.showAsDropDown(etSearch);
                            }
                        }
                    });
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reaches the popup, including the setText done in OnSearchClick.
                searchPopupWindow.changeData(s.toString());
                // 清空关键字后回到搜索前的内容
                if (s.length() == 0) {
                    listSearch.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                }
            }
        });
        rgResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_purchase maps to slot 0.
                showResult(checkedId == R.id.rb_purchase ? 1 : 0);
            }
        });
        // Checking rb_find fires the listener above, so the find fragment is shown once at start.
        rgResult.check(R.id.rb_find);
    }

    private void showResult(int index) {
        // Reselecting the visible slot makes no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when current is still -1 and nothing is on screen.
        if (current >= 0) {
            transaction.hide(results[current]);
        }
        // Example: find then purchase hides slot 0 and adds slot 1; going back hides slot 1 and
        // shows slot 0 again without recreating it.
        if (results[index] == null) {
            results[index] = index == 0 ? SearchResultFindFragment.newInstance() : SearchResultPurchaseFragment.newInstance();
            transaction.add(R.id.fl_result, results[index]);
        } else {
            transaction.show(results[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of that change not being in the saved state.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    /**
     * 输入或从历史里选中关键字后搜索全部栏目
     */
    @Override
    public void OnSearchClick(String keyword) {
        // Text is set only when the keyword differs, since setText fires afterTextChanged and
        // another changeData; the cursor then moves to the end.
        if (!keyword.equals(etSearch.getText().toString())) {
            etSearch.setText(keyword);
            etSearch.setSelection(keyword.length());
        }
        searchPopupWindow.dismiss();
        RxKeyboardUtils.hideSoftInput(this);
        llResult.setVisibility(View.GONE);
        listSearch.setVisibility(View.VISIBLE);
        // The key is stored before requestData so the request uses the new keyword.
        mPresenter.setKey(keyword);
        mPresenter.requestData(0);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                searchPopupWindow.search();
                break;
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter<SearchBean, BaseViewHolder> adapter) {
        // No load-more listener is set here, unlike the paged list screens.
        RecyclerViewUtils.setVerticalLinearLayout(listSearch);
        adapter.bindToRecyclerView(listSearch);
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
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup window is not left attached to a destroyed
        // activity.
        searchPopupWindow.dismiss();
        super.onDestroy();
    }
}
