/*
 * Lets the user write a comment, or a reply when the intent carries a nonzero type, for the item
 * whose id comes in the intent. initData reads id, from and type, keeps a live count of the
 * characters left out of 255, and wires the title's right button to submit the text through the
 * presenter. showLoading and hideLoading share one dialog field, so hideLoading cancels the dialog
 * made by the latest showLoading.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.di.component.DaggerMakeCommentComponent;
import com.td.qtcollege.di.module.MakeCommentModule;
import com.td.qtcollege.mvp.contract.MakeCommentContract;
import com.td.qtcollege.mvp.presenter.MakeCommentPresenter;

/**
 * <pre>
 *     desc  : 我要评论页
 *
 * </pre>
 */
public class MakeCommentActivity extends BaseActivity<MakeCommentPresenter> implements MakeCommentContract.View {
    @BindView(R.id.et_comment) EditText etComment;
    @BindView(R.id.tv_num) TextView tvNum;
    @BindView(R.id.rx_title) RxTitle rxTitle;
    /**
     * Target id from the intent, passed unchanged to postData.
     */
    private String id;
    private RxDialogLoading rxDialogLoading;
    /**
     * Origin tag from the intent; a value RxDataUtils.isNullString flags becomes "", so postData
     * never receives null here.
     */
    private String from;
    /**
     * 0 means a plain comment. Any other value from the intent switches the title and hint to
     * reply mode and is passed on to postData.
     */
    private int type = 0;

    /**
     * 通过Dagger注入的到MakeCommentComponent来构建出AppComponent,Dagger2的注解分发
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which the submit listener uses.
        DaggerMakeCommentComponent.builder()
                .appComponent(appComponent)
                .makeCommentModule(new MakeCommentModule(this))
                .build()
                .inject(this);
    }

    /**
     * 这里是返回你这个activity的xml文件的id
     *
     * @param savedInstanceState
     * @return
     */

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_make_comment;
    }

    /**
     * 初始化一些数据
     *
     * @param savedInstanceState
     */

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        from = intent.getStringExtra("from");
        if (RxDataUtils.isNullString(from)) {
            from = "";
        }

        type = intent.getIntExtra("type", 0);

        if (type != 0) {
            rxTitle.setTitle("我的回复");
            etComment.setHint("欢迎参与交流，回复将由作者筛选后公开显示");
        }

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count shown is 255 minus the current length, so 10 characters show "还剩245字"
                // and more than 255 characters give a negative number.
                if (!TextUtils.isEmpty(s)) {
                    tvNum.setText("还剩" + (255 - s.length()) + "字");
                } else {
                    tvNum.setText("还剩255字");
                }
            }
        });

        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that RxDataUtils.isNullString flags only shows a warning. Otherwise the
                // text is posted with type, id and from, with true as the first argument.
                String s = etComment.getText().toString();
                if (RxDataUtils.isNullString(s)) {
                    RxToast.warning("请先输入内容");
                } else {
                    mPresenter.postData(true, type, id, s, from);
                }
            }
        });

    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the stored one, so hideLoading cancels
        // only the most recent dialog.
        rxDialogLoading = new RxDialogLoading(this, false);
        rxDialogLoading.setLoadingText("正在发布中...");
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        rxDialogLoading.cancel();
    }

    /**
     * 弹出提示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 通过Intent 跳转
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭当前Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the status bar is transparent before the base class
        // does its own setup.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

}
