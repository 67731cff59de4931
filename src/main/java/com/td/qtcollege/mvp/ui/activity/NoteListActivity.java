/*
 * Lists notes grouped under tags. A row of radio buttons, one per tag, chooses which tag's notes
 * the presenter loads into the recycler view. The view-contract calls initColumn and setAdapter
 * build the tag row and attach the presenter's adapter, and the chosen tag goes back to the
 * presenter through columnId and getPos. Data is requested again each time the screen resumes, and
 * more items are requested as the list scrolls to its end.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerNoteListComponent;
import com.td.qtcollege.di.module.NoteListModule;
import com.td.qtcollege.mvp.contract.NoteListContract;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.presenter.NoteListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.List;

public class NoteListActivity extends BaseActivity<NoteListPresenter> implements NoteListContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.list_column)
    RadioGroup listColumn;
    @BindView(R.id.list_note)
    RecyclerView listNote;
    /**
     * Id of the selected tag, sent with every request. It is 0 until initColumn picks the first
     * tag.
     */
    private int columnId = 0;
    /**
     * Index of the selected tag button, reported through getPos.
     */
    private int position = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteListComponent
                .builder()
                .appComponent(appComponent)
                .noteListModule(new NoteListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's right-hand action opens the search screen.
                launchActivity(new Intent(mContext, SearchActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the current tag's notes every time the screen comes to the front, which
        // includes the first start and every return from another screen.
        mPresenter.requestData(true, columnId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listNote);
        listNote.addItemDecoration(new DivItemDecoration(20));
        adapter.bindToRecyclerView(listNote);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loading more passes false instead of true, together with the tag that is
                // selected at that moment.
                mPresenter.requestData(false, columnId);
            }
        }, listNote);
    }

    @Override
    public int getPos() {
        return position;
    }

    @Override
    public void initColumn(List<TagBean> column) {
        listColumn.removeAllViews();
        // An empty tag list leaves the row empty and keeps the previous columnId and position.
        if (column.size() == 0) return;
        for (int i = 0; i < column.size(); i++) {
            RadioButton view = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_column1, null);
            view.setText(column.get(i).getTitle());
            // Copied into locals so that each button's listeners keep their own index and tag id.
            int pos = i;
            int id = column.get(i).getId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = pos;
                    columnId = id;
                    // Tapping a tag records it as selected and requests its notes.
                    mPresenter.requestData(true, id);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press asks for confirmation, then gives the tag id to the presenter's
                    // postData. Returning true stops the long press from also counting as a tap.
                    new RxDialogSureCancel(mContext, "是否确定删除标签？\n" +
                            "(删除后该标签下所有笔记将移除)", new OnDialogClickListener() {
                        @Override
                        public void onClick(Object o) {
                            mPresenter.postData(true, id);
                        }
                    }).show();
                    return true;
                }
            });
            // Each button is as wide as its text and 50dp tall, with a 12dp gap on its left.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ArmsUtils.dip2px(this, 50));
            layoutParams.setMargins(ArmsUtils.dip2px(this, 12), 0, 0, 0);
            listColumn.addView(view, layoutParams);
        }
        // After a rebuild the selection goes back to the first tag, in both state and display,
        // replacing any earlier choice.
        position = 0;
        //默认选择第一个标签
        columnId = column.get(0).getId();
        listColumn.check(listColumn.getChildAt(0).getId());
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


}
