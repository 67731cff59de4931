/*
 * Shows the detail screen of a free column. After Dagger injects the presenter, initData sizes the
 * status-bar spacer and reads the launching intent to decide whether the subscription bar appears.
 * Each onResume asks the presenter for data, which comes back through setUI and setAdapter. The
 * free-read button opens a reader with the presenter's id and the shown title. The buy button
 * either sends a tourist to login or opens the payment screen tagged with from 1 and the price. A
 * "pay" event carrying 1 then replaces this screen with the column's article list, and share SDK
 * results and cleanup go through onActivityResult and onDestroy.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerFreeColumnComponent;
import com.td.qtcollege.di.module.FreeColumnModule;
import com.td.qtcollege.mvp.contract.FreeColumnContract;
import com.td.qtcollege.mvp.model.entity.FreeColumnBean;
import com.td.qtcollege.mvp.presenter.FreeColumnPresenter;
import com.td.qtcollege.mvp.ui.activity.FreeReadActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.td.qtcollege.mvp.ui.widget.GradationScrollView;
import com.umeng.socialize.UMShareAPI;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc  : 免费专栏详情页
 *
 * </pre>
 */
public class FreeColumnActivity extends BaseActivity<FreeColumnPresenter> implements FreeColumnContract.View {
    @BindView(R.id.rx_title) RxTitle rxTitle;
    @BindView(R.id.titleholder_view) View titleholderView;
    @BindView(R.id.scrollView) GradationScrollView scrollView;
    @BindView(R.id.iv_cover) ImageView ivCover;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_sub) TextView tvSub;
    @BindView(R.id.tv_num) TextView tvNum;
    @BindView(R.id.tv_rich) TextView tvRich;
    @BindView(R.id.list_common) RecyclerView listCommon;
    @BindView(R.id.btn_free) TextView btnFree;
    /**
     * Subscription price, read from the intent only when the bottom bar is shown; it is reused as
     * the "price" extra for the payment screen and stays null otherwise.
     */
    private String price;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 通过Dagger注入的到FreeColumnComponent来构建出AppComponent,Dagger2的注解分发
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which fills
        // mPresenter; onResume, setUI and the click handlers all rely on that field.
        DaggerFreeColumnComponent.builder()
                .appComponent(appComponent)
                .freeColumnModule(new FreeColumnModule(this))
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
        return R.layout.activity_free_column;
    }

    /**
     * 初始化一些数据
     *
     * @param savedInstanceState
     */

    @Override
    public void initData(Bundle savedInstanceState) {

        // The spacer above the title gets exactly the status bar's height and colour 0, which is
        // fully transparent, so the title sits below the status bar made transparent in onCreate.
        ViewGroup.LayoutParams params = titleholderView.getLayoutParams();
        // 动态设置状态栏的高度
        params.height = RxBarUtils.getStatusBarHeight(this);
        titleholderView.setLayoutParams(params);
        titleholderView.setBackgroundColor(0);

        showQuickControl(true);
        // A missing "isOrder" extra defaults to 2, and 2 is the only value that shows the bottom
        // bar; any other value hides it.
        int isOrder = getIntent().getIntExtra("isOrder", 2);
        if (isOrder == 2) {
            llBottom.setVisibility(View.VISIBLE);
            price = getIntent().getStringExtra("price");

            // With a price extra of "99" the button reads "订阅：99/年".
            btnBuy.setText("订阅：" + price +"/年");
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the data is requested again after coming
        // back from login, payment or the reader.
        mPresenter.requestData(true);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
    }


    @Override
    public void setUI(FreeColumnBean.ColumnBean data) {
        RichText.fromHtml(data.getContent()).into(tvRich);
        tvTitle.setText(data.getTitle());
        tvSub.setText(data.getSunhead());
        // The subscriber count gets a suffix, so for example 120 is shown as "120人订阅".
        tvNum.setText(data.getTake_num() + "人订阅");

        // The cover image is loaded through the presenter's image loader with the application
        // context, using the URL that RxUtils.initUrlNoParm builds from index_pic.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl
                        .builder()
                        .url(RxUtils.initUrlNoParm(data.getIndex_pic()))
                        .imageView(ivCover)
                        .build());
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

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        // Each call sets the layout and adds a further DivItemDecoration, so repeated calls stack
        // dividers; bindToRecyclerView then attaches the presenter's adapter.
        RecyclerViewUtils.setVerticalLinearLayout(listCommon);
        listCommon.addItemDecoration(new DivItemDecoration(1, 24));
        baseQuickAdapter.bindToRecyclerView(listCommon);
    }

    @OnClick({R.id.btn_free, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_free:
                // Passes the presenter's column id and whatever title setUI last wrote into
                // tvTitle.
                Intent intent = new Intent(FreeColumnActivity.this, FreeReadActivity.class);
                intent.putExtra("id", mPresenter.getId());

                intent.putExtra("title", tvTitle.getText().toString());
                startActivity(intent);
                break;
            case R.id.btn_buy:
                // Tourists get a warning and are sent to login instead of payment, and onResume
                // reloads the data when they return.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intentDeck = new Intent(FreeColumnActivity.this, PayDeckActivity.class);
                    intentDeck.putExtra("id", mPresenter.getId());
                    // from 1 marks the payment as started from this screen, and the "pay"
                    // subscriber below reacts only to that value.
                    intentDeck.putExtra("from", 1);
                    intentDeck.putExtra("price", price);
                    launchActivity(intentDeck);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the int posted on the "pay" tag through the event bus. For 1 it opens the column
     * article list with the same id and from 1, then finishes this screen so it is no longer on
     * the back stack. Any other value is ignored.
     */
    @Subscriber(tag = "pay")
    private void updateUserWithTag(int from) {
        if (from == 1) {
            Intent intent = new Intent(mContext, ColumnArticleListActivity.class);
            intent.putExtra("id", mPresenter.getId());
            intent.putExtra("from", 1);
            launchActivity(intent);
            killMyself();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the UMeng share API instance tied to this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so that share callbacks reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
