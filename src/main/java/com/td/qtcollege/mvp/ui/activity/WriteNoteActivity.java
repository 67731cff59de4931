/*
 * Lets the user write a new note on a piece of content, or edit an existing note, then pick a tag
 * and submit it through the presenter. initData copies the article id, type and quoted content
 * from the launching Intent into a request map that every submit reuses. A non-empty "idea" extra
 * switches the screen into edit mode and also stores the note id in that map. The title bar's
 * right button checks the text and tag, writes them into the map and calls postData. The result
 * comes back through post, which broadcasts on the "noteDetail" EventBus tag only in edit mode.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogEditSureCancel;
import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.app.utils.dialog.RxDialogTag;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerWriteNoteComponent;
import com.td.qtcollege.di.module.WriteNoteModule;
import com.td.qtcollege.mvp.contract.WriteNoteContract;
import com.td.qtcollege.mvp.model.entity.NoteListBean;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.presenter.WriteNotePresenter;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description:$发布笔记Activity
 */
public class WriteNoteActivity extends BaseActivity<WriteNotePresenter> implements WriteNoteContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Built once in initData and reused on each submit; the "label" and "idea" puts overwrite
     * earlier values, so a second submit sends the latest text and tag.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Tag chosen for the note; 0 means none and blocks submission. Set from the "tagId" extra in
     * edit mode or from the tag dialog.
     */
    private int tagId;
    private RxDialogLoading rxDialogLoading;
    private boolean isEdit;//是否编辑
    private boolean isEditTag;//是否编辑标签
    /**
     * Tag id the note had when opened for editing, compared with tagId at submit time to decide
     * isEditTag.
     */
    private int firstId;//初始id

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWriteNoteComponent
                .builder()
                .appComponent(appComponent)
                .writeNoteModule(new WriteNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_write_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        int from = intent.getIntExtra("from", 0);
        String content = intent.getStringExtra("content");
        String idea = intent.getStringExtra("idea");
        tvContent.setText(content);
        hashMap = new HashMap<>();
        hashMap.put("article_id", id);
        hashMap.put("type", from);
        hashMap.put("content", content);
        // Edit mode is chosen only when the "idea" extra is non-empty; otherwise no "id" key is
        // put, so the request carries no note id. A missing "tagId" extra leaves tagId at 0, so a
        // tag must still be picked.
        if (!RxDataUtils.isNullString(idea)) {//编辑笔记
            isEdit = true;
            etNote.setText(idea);
            // Puts the cursor after the existing note text.
            etNote.setSelection(idea.length());
            tvTag.setText(intent.getStringExtra("tagName"));
            tagId = intent.getIntExtra("tagId", 0);
            firstId = tagId;
            String noteId = intent.getStringExtra("noteId");
            hashMap.put("id", noteId);
        }
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String note = etNote.getText().toString();

                // Empty text is checked before the tag, and the map is only written once both
                // pass.
                if (RxDataUtils.isNullString(note)) {
                    RxToast.warning("请先输入内容");
                } else if (tagId == 0) {//未选择标签
                    RxToast.warning("请选择标签");
                } else {
                    hashMap.put("label", tagId);
                    hashMap.put("idea", note);
                    if (isEdit) {//编辑
                        // Example: a note opened with tagId 5 and switched to tag 7 gives
                        // isEditTag true; picking 5 again gives false.
                        isEditTag = firstId != tagId;
                    } else {
                        isEditTag = false;
                    }
                    // The presenter's answer to this request arrives in post.
                    mPresenter.postData(true, hashMap);
                }
            }
        });
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // A new dialog is created and stored on each call, and hideLoading cancels whichever one
        // was stored last.
        rxDialogLoading = new RxDialogLoading(this, false);
        rxDialogLoading.setLoadingText("正在发布中...");
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        rxDialogLoading.cancel();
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
        // Pans the window instead of resizing it when the keyboard opens over the note field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.ll_choose)
    public void onViewClicked() {//选择标签
        new RxDialogTag(this, mPresenter.getGroupData(), new OnDialogClickListener<Integer>() {
            @Override
            public void onClick(Integer position) {
                // -1 is the dialog's add-tag entry. The new name goes as "title" with the
                // "labelSet" request in its own local map, so the note's request map is left
                // untouched.
                if (position == -1) {//添加标签
                    new RxDialogEditSureCancel(WriteNoteActivity.this, "填写标签", "请输入标签", new OnDialogClickListener<String>() {
                        @Override
                        public void onClick(String name) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("title", name);
                            mPresenter.requestData(true, "labelSet", hashMap);
                        }
                    }).show();
                } else {//选择标签
                    // Other positions index the presenter's group data; the cast expects every
                    // element there to be a TagBean.
                    tagId = ((TagBean) mPresenter.getGroupData().get(position)).getId();
                    tvTag.setText(((TagBean) mPresenter.getGroupData().get(position)).getTitle());
                }
            }
        }).show();
    }
    @Override
    public void post(NoteListBean.NoteBean data) {
        Log.e("edit", "post: isEdit=" + isEdit + ",isEditTag=" + isEditTag);
        // Outside edit mode nothing is broadcast. If the tag changed, an empty NoteBean is posted
        // instead of the returned data; if not, the returned data is posted. Both go under the
        // "noteDetail" tag.
        if (isEdit) {//编辑笔记
            if (isEditTag) {//标签已更改
                EventBus.getDefault().post(new NoteListBean.NoteBean(), "noteDetail");
            } else {
                EventBus.getDefault().post(data, "noteDetail");
            }
        }

    }
}
