/*
 * Loads the entries of one column, picked by the "id" extra in the view's intent, and shows them
 * in a list whose content is rendered from HTML. The first requestData call reads the id, builds
 * an adapter over the shared commonData list and hands it to the view. Every call then asks the
 * model for that id. On a successful reply it replaces commonData in place, refreshes the adapter
 * and passes the first column record to the view. The latest reply is kept in data and exposed
 * through getters, along with the id, the list and the image loader. The view has to be a
 * BaseActivity, because the id is read from its intent.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.FreeColumnContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.FreeColumnBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class FreeColumnPresenter extends BasePresenter<FreeColumnContract.Model, FreeColumnContract.View> {

    //刷新内容
    private FreeColumnBean data;

    /**
     * Null until the first successful reply arrives; each later success replaces it.
     */
    public FreeColumnBean getData() {
        return data;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    /**
     * Guards the one-time setup in requestData and becomes false on the first call, even if that
     * request then fails.
     */
    private boolean isFirst = true;
    private String id;
    private String path;
    private BaseQuickAdapter<FreeColumnBean.SaveBean, BaseViewHolder> listAdapter;
    /**
     * Backing list of the adapter. It is cleared and refilled in place rather than swapped, so the
     * adapter always reads the same list instance.
     */
    private List<FreeColumnBean.SaveBean> commonData = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FreeColumnPresenter(FreeColumnContract.Model model, FreeColumnContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown, so the presenter no longer holds them
        // once the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getId() {
        return id;
    }

    public List<FreeColumnBean.SaveBean> getCommonData() {
        return commonData;
    }

    /**
     * pullToRefresh goes to the model unchanged. The cache key is TAG plus the map's string form,
     * so each id gets its own key.
     */
    public void requestData(boolean pullToRefresh) {
        if (isFirst) {
            // The cast needs the view to be a BaseActivity. The id is read once here and reused by
            // every later call.
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            isFirst = false;
            listAdapter = new BaseQuickAdapter<FreeColumnBean.SaveBean, BaseViewHolder>(R.layout.item_free_column, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, FreeColumnBean.SaveBean item, int position) {
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_time, item.getSave_time());
                    TextView tvRich = holder.getView(R.id.tv_content);
                    // Item content is HTML, so it is rendered into the text view through RichText
                    // instead of being set as plain text.
                    RichText.fromHtml(item.getContent()).into(tvRich);
                }
            };
            mRootView.setAdapter(listAdapter);
        }
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("id", id);
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is tied to the view's lifecycle, and errors go to the shared error handler.
        mModel.execute(pullToRefresh, parms, this.TAG + parms.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<FreeColumnBean>>() {
                        }.getType();
                        BaseJson<FreeColumnBean> json = GsonTransformUtil.toBaseBean(responseBody, type);

                        // A null parse result leaves data and the list as they were.
                        if (json == null) {
                            return;
                        }
                        if (json.isSuccess()) {
                            data = json.getData();
                            // This screen has no paging, so each success replaces the whole list
                            // and then redraws it fully.
                            commonData.clear();
                            commonData.addAll(data.getSave());
                            listAdapter.notifyDataSetChanged();

                            // Only the first element of the column list is passed to setUI.
                            mRootView.setUI(data.getColumn().get(0));
                        } else {
                            // When the success flag is off, the server's message is shown as an
                            // error toast and the old rows stay.
                            RxToast.error(json.getMsg());
                        }
                    }
                });
    }


}
