/*
 * Shows a purchase screen whose radio tabs switch between two three-column grids: listMy for the
 * user's own groups, and listType for a paged list filtered by a type code set on the presenter.
 * Dagger builds the presenter, and the presenter hands adapters back through setAllAdapter,
 * setMyAdapter and changeAdapter. initData wires the title buttons and the tab switching, then
 * starts the first requestMy load. onResume reloads whichever tab is checked. The sort row opens a
 * dialog whose choice becomes the presenter's order before a reload. The isMy flag records which
 * grid is visible, so visibility changes only on a real switch.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.app.utils.dialog.RxDialogPurchaseHint;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogPurchaseSort;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerPurchaseComponent;
import com.td.qtcollege.di.module.PurchaseModule;
import com.td.qtcollege.mvp.contract.PurchaseContract;
import com.td.qtcollege.mvp.model.entity.PurchaseAllItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.presenter.PurchasePresenter;
import com.td.qtcollege.mvp.ui.activity.PurchaseEditActivity;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.GridSpacingItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class PurchaseFragment extends BaseFragment<PurchasePresenter> implements PurchaseContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rg_purchase)
    RadioGroup rgPurchase;
    @BindView(R.id.list_type)
    RecyclerView listType;
    @BindView(R.id.list_my)
    RecyclerView listMy;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    /**
     * The fragment carries no arguments. All of its data comes through the injected presenter.
     */
    public static PurchaseFragment newInstance() {
        PurchaseFragment fragment = new PurchaseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract View, and inject fills mPresenter.
        // Every listener and the first load in initData dereference mPresenter, so this injection
        // has to happen before them.
        DaggerPurchaseComponent
                .builder()
                .appComponent(appComponent)
                .purchaseModule(new PurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_purchase, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The hint dialog appears unless the "purchaseHint" flag read through RxSPUtils is true.
        if (!RxSPUtils.getBoolean(getActivity(), "purchaseHint")) {
            new RxDialogPurchaseHint(getActivity()).show();
        }
        rxTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(new Intent(getActivity(), SearchActivity.class));

            }
        });
        // When Constants.isTourist is set, a warning toast is shown and the login screen opens.
        // Otherwise the editor opens with the presenter's getData1() value passed as the "data"
        // extra.
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //editor item
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    Intent intent = new Intent(getActivity(), PurchaseEditActivity.class);
                    intent.putExtra("data", ((PurchasePresenter) mPresenter).getData1());
                    launchActivity(intent);
                }
            }
        });
        // The tabs map to presenter types as follows: purchase_all 0, purchase_column 1,
        // purchase_like 2, purchase_article 3, purchase_site 4, purchase_course 5. setType runs
        // before requestAll(true) so the reload uses the new type. The load-more listener passes
        // false instead of true.
        rgPurchase.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.purchase_my:
                        // The my-tab reloads every time it is checked. The grids swap only when
                        // isMy was false, so a repeated check of the same tab leaves visibility
                        // alone.
                        mPresenter.requestMy(true);
                        if (!isMy) {
                            isMy = true;
                            listType.setVisibility(View.GONE);
                            listMy.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.purchase_all:
                        mPresenter.setType(0);
                        mPresenter.requestAll(true);
                        // Switching between two non-my tabs only changes the type and reloads.
                        // listType is already visible in that case, so isMy stays false and no
                        // visibility changes.
                        if (isMy) {
                            isMy = false;
                            listType.setVisibility(View.VISIBLE);
                            listMy.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.purchase_like:
                        mPresenter.setType(2);
                        mPresenter.requestAll(true);
                        if (isMy) {
                            isMy = false;
                            listType.setVisibility(View.VISIBLE);
                            listMy.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.purchase_article:
                        mPresenter.setType(3);
                        mPresenter.requestAll(true);
                        if (isMy) {
                            isMy = false;
                            listType.setVisibility(View.VISIBLE);
                            listMy.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.purchase_site:
                        mPresenter.setType(4);
                        mPresenter.requestAll(true);
                        if (isMy) {
                            isMy = false;
                            listType.setVisibility(View.VISIBLE);
                            listMy.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.purchase_course:
                            mPresenter.setType(5);
                            mPresenter.requestAll(true);
                            if (isMy) {
                                isMy = false;
                                listType.setVisibility(View.VISIBLE);
                                listMy.setVisibility(View.GONE);
                            }
                            break;
                    case R.id.purchase_column:
                        mPresenter.setType(1);
                        mPresenter.requestAll(true);
                        if (isMy) {
                            isMy = false;
                            listType.setVisibility(View.VISIBLE);
                            listMy.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //数据请求
        mPresenter.requestMy(true);

    }

    /**
     * The flag starts true to match the requestMy(true) load issued at the end of initData. The
     * tab listener and onResume keep it in step with which grid is VISIBLE.
     */
    private boolean isMy = true;

    @Override
    public void onResume() {
        super.onResume();

        // getCheckedRadioButtonId returns -1 when no tab is checked. That falls into default, and
        // nothing is requested.
        int id = rgPurchase.getCheckedRadioButtonId();
        // This block repeats the tab listener's mapping, so returning to the screen refreshes the
        // checked tab's data. For example, with purchase_site checked, it sets type 4 and calls
        // requestAll(true).
        switch (id) {
            case R.id.purchase_my:
                mPresenter.requestMy(true);
                if (!isMy) {
                    isMy = true;
                    listType.setVisibility(View.GONE);
                    listMy.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.purchase_all:
                mPresenter.setType(0);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            case R.id.purchase_like:
                mPresenter.setType(2);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            case R.id.purchase_article:
                mPresenter.setType(3);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            case R.id.purchase_site:
                mPresenter.setType(4);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            case R.id.purchase_course:
                mPresenter.setType(5);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            case R.id.purchase_column:
                mPresenter.setType(1);
                mPresenter.requestAll(true);
                if (isMy) {
                    isMy = false;
                    listType.setVisibility(View.VISIBLE);
                    listMy.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setAllAdapter(BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder> adapter) {
        // The grid has three columns. Each call also adds a GridSpacingItemDecoration built from 3
        // columns and spacing 36.
        RecyclerViewUtils.setGridLayout(listType, 3);
        listType.addItemDecoration(new GridSpacingItemDecoration(3, 36, true));
        // bindToRecyclerView attaches the adapter to listType. When the list reaches its end, the
        // load-more listener asks the presenter for more with requestAll(false).
        adapter.bindToRecyclerView(listType);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestAll(false);
            }
        }, listType);
    }

    @Override
    public void setMyAdapter(BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> adapter) {
        // A plain setAdapter is used here with no load-more listener, so listMy never triggers
        // extra requests from this class.
        RecyclerViewUtils.setGridLayout(listMy, 3);
        listMy.addItemDecoration(new GridSpacingItemDecoration(3, 36, true));
        listMy.setAdapter(adapter);
    }

    @Override
    public void changeAdapter(int position, BaseQuickAdapter adapter) {
        // The position argument is not read. The new adapter replaces listMy's current one, and
        // notifyDataSetChanged forces a full rebind.
        listMy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from checkNotNull before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here. The title buttons and the editor path all start their screens
        // through this method.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.ll_sort)
    public void onViewClicked() {
        // The dialog reports the chosen sort as an Integer. That value becomes the presenter's
        // order, and requestAll(true) reloads the list with it.
        new RxDialogPurchaseSort(getActivity(), new OnDialogClickListener<Integer>() {
            @Override
            public void onClick(Integer result) {
                mPresenter.setOrder(result);
                mPresenter.requestAll(true);
            }
        }).show();
    }
}
