/*
 * Lets the user edit groupings of purchase items shown in a three-column grid, with two bottom
 * actions whose meaning depends on the presenter's level. Dagger injects the presenter, initData
 * asks it to start, and the presenter calls back through setMyAdapter and changeAdapter to attach
 * or swap the grid's adapter. At level 0 the actions create a group or move selected items into a
 * group. At any other level they delete the current group or take selected items out of it. Each
 * action builds a HashMap and hands it to the presenter's requestData together with an operation
 * string.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.dialog.RxDialogEditSureCancel;
import com.td.qtcollege.app.utils.dialog.RxDialogSelect;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerPurchaseEditComponent;
import com.td.qtcollege.di.module.PurchaseEditModule;
import com.td.qtcollege.mvp.contract.PurchaseEditContract;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.presenter.PurchaseEditPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.GridSpacingItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.HashMap;

public class PurchaseEditActivity extends BaseActivity<PurchaseEditPresenter> implements PurchaseEditContract.View {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_move)
    TextView tvMove;
    @BindView(R.id.ll_move)
    LinearLayout llMove;
    @BindView(R.id.list_edit)
    RecyclerView listEdit;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for PurchaseEditModule and fills
        // mPresenter; this must happen before initData, which calls mPresenter.
        DaggerPurchaseEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .purchaseEditModule(new PurchaseEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title's right button closes the screen.
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        mPresenter.init();
    }

    @Override
    public void setMyAdapter(BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> adapter) {
        // Sets a 3-column grid layout and spacing on the list, then binds the adapter to it.
        // changeAdapter only swaps the adapter, so the layout manager and decoration set here stay
        // in place for later adapters. Each call adds another decoration alongside any earlier
        // ones.
        RecyclerViewUtils.setGridLayout(listEdit, 3);
        listEdit.addItemDecoration(new GridSpacingItemDecoration(3, 36, true));
        adapter.bindToRecyclerView(listEdit);
    }

    @Override
    public void changeAdapter(int level, BaseQuickAdapter adapter) {
        // Level 0 gets the "new group" and "move to group" labels, and any other level gets
        // "delete group" and "remove from group". The labels are only text: onViewClicked decides
        // by mPresenter.getLevel(), so the level passed here has to match the presenter's.
        if (level == 0) {
            tvAdd.setText("新建分组");
            tvMove.setText("移动至分组");
        } else {
            tvAdd.setText("删除分组");
            tvMove.setText("移出分组");
        }
        listEdit.setAdapter(adapter);
        adapter.notifyDataSetChanged();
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
        // Runs before super.onCreate, so the transparent status bar is in place before the base
        // class does its setup.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_add, R.id.ll_move})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:   //新建分组 / 删除分组
                // At level 0 a text-entry dialog opens, and its confirmed text is sent as
                // "group_name" with "ordergroupSet". Otherwise there is no dialog: the current
                // group id goes straight to "delGroup".
                if (mPresenter.getLevel() == 0) {
                    new RxDialogEditSureCancel(this, new OnDialogClickListener<String>() {
                        @Override
                        public void onClick(String s) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("group_name", s);
                            mPresenter.requestData(true, "ordergroupSet", hashMap);
                        }
                    }).show();
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", mPresenter.getGroupId());
                    mPresenter.requestData(true, "delGroup", hashMap);
                }
                break;
            case R.id.ll_move:
                if (mPresenter.getLevel() == 0) {
                    // The select dialog lists the groups from getData1() and returns the chosen
                    // value as a string. "-1" opens the same new-group dialog as ll_add at level 0
                    // and moves nothing. Any other value is sent as "type_id", with the
                    // presenter's selected list under "order_id", to "goodsEdit".
                    new RxDialogSelect(this, mPresenter.getData1().getGroup(), new OnDialogClickListener<String>() {
                        @Override
                        public void onClick(String s) {
                            if (s.equals("-1")) {
                                new RxDialogEditSureCancel(PurchaseEditActivity.this, new OnDialogClickListener<String>() {
                                    @Override
                                    public void onClick(String s) {
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("group_name", s);
                                        mPresenter.requestData(true, "ordergroupSet", hashMap);
                                    }
                                }).show();
                            } else {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("type_id", s);
                                hashMap.put("order_id", mPresenter.getSelectList());
                                mPresenter.requestData(true, "goodsEdit", hashMap);
                            }
                        }
                    }).show();
                } else {
                    // Outside level 0 the selected list is sent as "goods_id", together with the
                    // current group id, to "delGoodsGroup".
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", mPresenter.getGroupId());
                    hashMap.put("goods_id", mPresenter.getSelectList());
                    mPresenter.requestData(true, "delGoodsGroup", hashMap);
                }
                break;
        }
    }
}
