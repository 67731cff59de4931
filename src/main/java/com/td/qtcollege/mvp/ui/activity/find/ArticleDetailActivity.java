/*
 * Shows one article with its comments and gates the reader's actions on login and purchase. The
 * presenter delivers the article through setUI, the comment adapter through setAdapter, and the
 * collect state through setCollect. Commenting, writing notes (from a text selection or from the
 * note button) and collecting all pass through canUse: the article must be loaded, the user must
 * not be a tourist (otherwise the login page opens), and is_order must be 1. The buy bar appears
 * when the activity is opened with isOrder 2 and is hidden once the loaded article reports
 * is_order 1. A "pay" event bus message leads to presenter.setUpAgain. The body text size comes
 * from the frontSize preference, and UMShareAPI receives activity results and is released on
 * destroy.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogTextSize;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerArticleDetailComponent;
import com.td.qtcollege.di.module.ArticleDetailModule;
import com.td.qtcollege.mvp.contract.ArticleDetailContract;
import com.td.qtcollege.mvp.model.entity.ArticleDetailBean;
import com.td.qtcollege.mvp.model.entity.CommentBean;
import com.td.qtcollege.mvp.presenter.ArticleDetailPresenter;
import com.td.qtcollege.mvp.ui.activity.WriteNoteActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.FullyLinearLayoutManager;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.umeng.socialize.UMShareAPI;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

/**
 * 文章详情: 正文, 音频, 评论(加载更多), 收藏, 评论和回复, 写笔记, 分享, 字号
 */
public class ArticleDetailActivity extends BaseActivity<ArticleDetailPresenter> implements ArticleDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.list_comment)
    RecyclerView listComment;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.btn_buy)
    TextView btnBuy;

    /**
     * Null until setUI runs; the click handlers test it before canUse, because canUse reads
     * is_order from it.
     */
    private ArticleDetailBean bean;
    /**
     * 未购买的文章带着价格打开 (isOrder 2), 页面底部显示购买栏
     */
    private String price;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleDetailComponent.builder()
                .appComponent(appComponent)
                .articleDetailModule(new ArticleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isOrder extra defaults to 0 when it is absent, and only the value 2 shows the buy
        // bar.
        if (getIntent().getIntExtra("isOrder", 0) == 2) {
            price = getIntent().getStringExtra("price");
            btnBuy.setText("¥" + price + "立即购买");
            btnBuy.setVisibility(View.VISIBLE);
        }
        // 选中正文的一段文字可以写笔记
        tvContent.setTextIsSelectable(true);
        // Replaces the text selection action mode so that a "写笔记" item appears when the user
        // selects text in the body.
        tvContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(Menu.NONE, R.id.action_note, 0, "写笔记");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the system the menu was not changed during prepare.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Items other than the note item return false, so the system handles them as
                // usual.
                if (item.getItemId() != R.id.action_note) {
                    return false;
                }
                // The selected text is read before mode.finish(), because finishing the selection
                // action mode ends the selection.
                String text = tvContent.getText().subSequence(tvContent.getSelectionStart(), tvContent.getSelectionEnd()).toString();
                mode.finish();
                // The mode is closed and the click counts as handled even when the user may not
                // write notes; canUse has already shown a toast or opened the login page.
                if (bean == null || !canUse()) {
                    return true;
                }
                Intent intent = new Intent(mContext, WriteNoteActivity.class);
                intent.putExtra("id", mPresenter.getId());
                intent.putExtra("from", mPresenter.getFrom());
                intent.putExtra("content", text);
                launchActivity(intent);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * 每次回到页面都重新取第一页评论, 刚发表的评论和回复就会显示出来
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        listComment.setLayoutManager(new FullyLinearLayoutManager(this));
        listComment.setNestedScrollingEnabled(false);
        // Load more asks for the next page with requestData(false), while onResume uses true to
        // start again from the first page.
        adapter.bindToRecyclerView(listComment);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listComment);
        // 点评论回复这条评论
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                // The click position indexes the presenter's comment list, so the adapter must
                // show that list in the same order.
                CommentBean comment = mPresenter.getCommonData().get(position);
                Intent intent = new Intent(mContext, MakeCommentActivity.class);
                // Type 1 with a comment id opens the reply form; the comment button uses type 0
                // with the article id and from.
                intent.putExtra("type", 1);
                intent.putExtra("id", comment.getId());
                launchActivity(intent);
            }
        });
    }

    @Override
    public void setUI(ArticleDetailBean bean) {
        this.bean = bean;
        // Only is_order 1 hides the bar; any other value leaves the visibility that initData set.
        if (bean.getIs_order() == 1) btnBuy.setVisibility(View.GONE);
        tvTitle.setText(bean.getTitle());
        tvRead.setText("阅读 " + bean.getRead_num());
        // The play row is shown only when the article has a non-empty music value.
        llPlay.setVisibility(RxDataUtils.isNullString(bean.getMusic()) ? View.GONE : View.VISIBLE);
        // The HTML content is rendered into tvContent, and setTextSize is then applied to the new
        // text.
        RichText.fromHtml(bean.getContent()).into(tvContent);
        setTextSize();
        // The presenter keeps its own collected flag, where is_collect 1 means the article is
        // collected; the icon and the collect count label are set to match.
        mPresenter.setCollect(bean.getIs_collect() == 1);
        setCollect(bean.getIs_collect() == 1, bean.getCollect_num());
    }

    @Override
    public void setCollect(boolean isCollect, String msg) {
        // msg becomes the label beside the icon; setUI passes the article's collect count here.
        ivCollect.setImageResource(isCollect ? R.drawable.article_collect_yes : R.drawable.article_collect_no);
        tvCollect.setText(msg);
    }

    /**
     * 字号: 1 小, 2 中, 3 大 (RxDialogTextSize 存在 frontSize)
     */
    private void setTextSize() {
        int size;
        // The preference value 2 gives 18sp and 3 gives 21sp. Any other value, including an unset
        // 0 or a saved 1, gives 16sp; for example, a saved 3 renders the body at 21sp.
        switch (RxSPUtils.getInt(this, "frontSize")) {
            case 2:
                size = 18;
                break;
            case 3:
                size = 21;
                break;
            default:
                size = 16;
                break;
        }
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 游客先去登录
     */
    private boolean loggedIn() {
        // Constants.isTourist is set to true when the user chooses to browse as a guest on the
        // login page.
        if (Constants.isTourist) {
            RxToast.warning("请先登录");
            launchActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 评论, 笔记和收藏要先登录, 再要已购买或免费
     */
    private boolean canUse() {
        if (!loggedIn()) {
            return false;
        }
        // Only is_order 1 counts as bought or free; any other value shows a toast and blocks the
        // action.
        if (bean.getIs_order() != 1) {
            RxToast.warning("请先购买");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_textsize, R.id.iv_share, R.id.ll_play, R.id.ll_comment, R.id.ll_note, R.id.ll_collect, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_textsize:
                // The dialog receives the current size, and its callback ignores the chosen value
                // and re-reads the preference, so the dialog must save the choice before it calls
                // back.
                new RxDialogTextSize(this, RxSPUtils.getInt(this, "frontSize"), new OnDialogClickListener<Integer>() {
                    @Override
                    public void onClick(Integer data) {
                        setTextSize();
                    }
                }).show();
                break;
            case R.id.iv_share:
                // The isArticleFree extra defaults to 2 when the opener did not pass it.
                RxUtils.getShareData(this, mPresenter.getId(), mPresenter.getFrom(), getIntent().getIntExtra("isArticleFree", 2));
                break;
            case R.id.ll_play:
                // The play row hands the article id and from to RxUtils.getMusicList.
                RxUtils.getMusicList(this, mPresenter.getId(), mPresenter.getFrom(), 0);
                break;
            case R.id.ll_comment:
                if (bean != null && canUse()) {
                    Intent intent = new Intent(mContext, MakeCommentActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", mPresenter.getId());
                    intent.putExtra("from", String.valueOf(mPresenter.getFrom()));
                    launchActivity(intent);
                }
                break;
            case R.id.ll_note:
                if (bean != null && canUse()) {
                    // 选中了正文的一段就摘这一段, 否则摘全文
                    CharSequence text = tvContent.getText();
                    int start = tvContent.getSelectionStart();
                    int end = tvContent.getSelectionEnd();
                    // A real selection such as start 10 and end 25 takes characters 10 to 24. No
                    // selection (start -1) or an empty one (start equal to end) takes the whole
                    // body text, which is trimmed before it is sent.
                    String content = start >= 0 && end > start ? text.subSequence(start, end).toString() : text.toString();
                    Intent intent = new Intent(mContext, WriteNoteActivity.class);
                    intent.putExtra("id", mPresenter.getId());
                    intent.putExtra("from", mPresenter.getFrom());
                    intent.putExtra("content", content.trim());
                    launchActivity(intent);
                }
                break;
            case R.id.ll_collect:
                if (bean != null && canUse()) {
                    // The collect toggle is sent through the presenter, which holds the current
                    // collected flag.
                    mPresenter.postData(true);
                }
                break;
            case R.id.btn_buy:
                // Buying only needs a logged-in user, not a prior purchase; the price shown in the
                // bar is passed on to PayDeckActivity.
                if (loggedIn()) {
                    Intent intent = new Intent(mContext, PayDeckActivity.class);
                    intent.putExtra("id", mPresenter.getId());
                    intent.putExtra("from", mPresenter.getFrom());
                    intent.putExtra("price", price);
                    launchActivity(intent);
                }
                break;
        }
    }

    /**
     * 在本页买下文章后, 支付页关闭回到本页时 (onResume 重新取文章) 显示全文, 购买栏随之隐藏
     */
    @Subscriber(tag = "pay")
    private void updateUserWithTag(int from) {
        // Events whose from value differs from this article's from are ignored.
        if (from == mPresenter.getFrom()) {
            mPresenter.setUpAgain();
        }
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
        super.onDestroy();
        // Frees UMShareAPI's resources for this activity together with the activity itself.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to deliver its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
