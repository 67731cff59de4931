/*
 * Shows a popup listing saved search keywords from a local database, filtered by a keyword, and
 * passes a chosen or typed keyword to a search callback. The constructor builds the view and loads
 * the whole history once; allHistorys mirrors the database while historys holds the subset the
 * adapter shows. changeData filters, search records a new keyword and notifies the callback, and
 * the clear, delete and close actions keep the database, both lists and the adapter in step.
 */
package com.td.qtcollege.app.utils.dialog.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * describe:  弹出搜索历史记录 PopupWindow
 */
public class SearchPopupWindow extends PopupWindow implements IOnItemClickListener, View.OnClickListener {

    protected LayoutInflater mInflater;
    private Context context;
    private RecyclerView rvSearchHistory;
    private LinearLayout llClean;
    private TextView tvClose;
    private EditText etSearchKeyword;
    /**
     * 搜索回调
     */
    private IOnSearchClickListener iOnSearchClickListener;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchHistoryDB searchHistoryDB;

    /**
     * Holds every stored keyword as read from the database; it is reloaded after an insert and
     * trimmed alongside the database on deletes.
     */
    private ArrayList<String> allHistorys = new ArrayList<>();
    /**
     * The adapter is given this same list instance, so it is only cleared and refilled in place;
     * reassigning it would leave the adapter showing a stale list.
     */
    private ArrayList<String> historys = new ArrayList<>();


    public SearchPopupWindow(Context context, EditText editText, IOnSearchClickListener iOnSearchClickListener) {
        super(context);
        this.context = context;
        this.etSearchKeyword = editText;
        this.iOnSearchClickListener = iOnSearchClickListener;
        mInflater = LayoutInflater.from(context);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.search_spinner_popup, null);
        setContentView(view);

        rvSearchHistory = (RecyclerView) view.findViewById(R.id.rv_search_history);

        llClean = (LinearLayout) view.findViewById(R.id.ll_clear);
        tvClose = (TextView) view.findViewById(R.id.tv_close);

        llClean.setOnClickListener(this);
        tvClose.setOnClickListener(this);

        // Opens the history database, then copies all rows into the visible list before the
        // adapter is created, so the popup starts with the full history.
        searchHistoryDB = new SearchHistoryDB(context, "SearchHistory_db", null, 1);
        allHistorys = searchHistoryDB.queryAllHistory();

        setAllHistorys();

        rvSearchHistory.setLayoutManager(new LinearLayoutManager(context));
        searchHistoryAdapter = new SearchHistoryAdapter(context, historys);
        rvSearchHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(this);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);    //设置显示隐藏动画
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));  //设置白色背景

        // Width is 620 units scaled by AutoUtils to the screen width; height follows the content,
        // and update applies both.
        this.setWidth(AutoUtils.getPercentWidthSize(620));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.update();
    }

    /***
     * 加载历史记录
     */
    private void setAllHistorys() {
        historys.clear();
        historys.addAll(allHistorys);
    }

    /**
     * 改变数据，模糊匹配
     */
    public void changeData(String keyword) {
        // A blank or whitespace-only keyword restores the full history; otherwise rows are kept by
        // case-sensitive substring match, e.g. "java" keeps "java" and "javascript" but drops
        // "Java".
        if (TextUtils.isEmpty(keyword.trim())) {
            setAllHistorys();
            searchHistoryAdapter.notifyDataSetChanged();
        } else {
            setKeyWordHistorys(keyword);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear:
                searchHistoryDB.deleteAllHistory();
                allHistorys.clear();
                historys.clear();
                searchHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(String keyword) {
        iOnSearchClickListener.OnSearchClick(keyword);
    }

    @Override
    public void onItemDeleteClick(String keyword) {
        searchHistoryDB.deleteHistory(keyword);
        // ArrayList.remove drops only the first equal entry from each list.
        allHistorys.remove(keyword);
        historys.remove(keyword);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void setKeyWordHistorys(String keyword) {
        historys.clear();
        for (String str : allHistorys) {
            if (str.contains(keyword)) {
                historys.add(str);
            }
        }
        searchHistoryAdapter.notifyDataSetChanged();
    }

    public void search() {
        String searchKey = etSearchKeyword.getText().toString();
        // Empty input only shows a warning toast and skips the callback.
        if (TextUtils.isEmpty(searchKey.trim())) {
            RxToast.warning("请输入关键字");
        } else {
            // A keyword that is already stored is not inserted again; the callback fires either
            // way.
            boolean hasData = searchHistoryDB.hasData(searchKey);
            if (!hasData) {
                searchHistoryDB.insertHistory(searchKey);
                // Reloads from the database so the new row appears in the order the database
                // returns, then refilters the list by the search key.
                allHistorys = searchHistoryDB.queryAllHistory();
                changeData(searchKey);
            }
            iOnSearchClickListener.OnSearchClick(searchKey);
        }
    }

    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Refilters the list with the field's full text after every edit.
            changeData(s.toString());
        }
    }

}
