/*
 * Drives a settings screen with two checkbox lists: a fixed list of four categories, where a tap
 * selects a single one, and a server-supplied list of columns that can each be toggled. init
 * builds the category list, binds it to the view and starts the first load. requestData fetches
 * the columns for a category and refills the shared lists in place. postData sends the checked
 * columns with the current category name back to the server and closes the screen on success.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ListenSettingContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ListenSettingBean;
import com.td.qtcollege.mvp.model.entity.ListenSettingPage;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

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
public class ListenSettingPresenter extends BasePresenter<ListenSettingContract.Model, ListenSettingContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	/**
	 * Adapter over commandData, built in init; init must run before the first requestData reply
	 * arrives, because that reply refreshes this adapter.
	 */
	private BaseQuickAdapter<ListenSettingBean, BaseViewHolder> commandAdapter;
	/**
	 * Adapter over columnData, created by the first requestData call and reused afterwards; it
	 * keeps a reference to columnData, so that list is changed in place and never reassigned.
	 */
	private BaseQuickAdapter<ListenSettingBean, BaseViewHolder> columnAdapter;
	/**
	 * Cleared by the first successful load, so the category checkboxes are matched to the server's
	 * class name once and after that follow the user's taps.
	 */
	private boolean isFirst = true;
	private List<ListenSettingBean> commandData = new ArrayList<>();
	private List<ListenSettingBean> columnData = new ArrayList<>();
	/**
	 * Payload for postData: class_name follows the latest server reply, and column is rebuilt from
	 * the checked columns just before each send.
	 */
	private ListenSettingPage data = new ListenSettingPage();

	@Inject
	public ListenSettingPresenter(ListenSettingContract.Model model, ListenSettingContract.View rootView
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
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	public void init(){
		commandData.add(new ListenSettingBean("智能推荐", 1));
		commandData.add(new ListenSettingBean("驻场大神", 2));
		commandData.add(new ListenSettingBean("只听专栏", 2));
		commandData.add(new ListenSettingBean("精品课程", 2));
		// Default category and an empty column list, so postData can clear and fill the list even
		// before any reply has arrived.
		data.setClass_name("智能推荐");
		data.setColumn(new ArrayList<>());
		commandAdapter = new BaseQuickAdapter<ListenSettingBean, BaseViewHolder>(R.layout.item_listen_setting, commandData) {
			@Override protected void convert(BaseViewHolder holder, ListenSettingBean bean, int position) {
				holder.setText(R.id.tv_title, bean.getGoods_name());
				CheckBox cb = holder.getView(R.id.cb_select);
				cb.setChecked(bean.getStatus());
			}
		};
		commandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
				ListenSettingBean listenSettingBean = commandData.get(position);
				// Tapping the category that is already checked does nothing; otherwise every entry
				// is unchecked, the tapped one is checked and its columns are requested, which
				// gives single selection.
				if(!listenSettingBean.getStatus()){
					for (int i=0;i<commandData.size();i++){
						commandData.get(i).setStatus(false);
					}
					listenSettingBean.setStatus(true);
					commandAdapter.notifyDataSetChanged();
					requestData(true,listenSettingBean.getGoods_name());
				}
			}
		});
		mRootView.setCommandAdapter(commandAdapter);
		// The first load sends an empty type, and the category that gets checked is decided by the
		// server's reply through isFirst.
		requestData(true,"");
	}

	public void requestData(boolean pullToRefresh,String className) {
		// Repeated category switches reuse one adapter and one listener instead of binding a new
		// adapter to the view each time.
		if(columnAdapter==null){
			columnAdapter = new BaseQuickAdapter<ListenSettingBean, BaseViewHolder>(R.layout.item_listen_setting, columnData) {
				@Override protected void convert(BaseViewHolder holder, ListenSettingBean bean, int position) {
					holder.setText(R.id.tv_title, bean.getGoods_name());
					CheckBox cb = holder.getView(R.id.cb_select);
					cb.setChecked(bean.getStatus());
				}
			};
			columnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
					ListenSettingBean listenSettingBean = columnData.get(position);
					// Columns toggle independently, and the checkbox is set directly, so the list
					// does not need a full refresh.
					listenSettingBean.setStatus(!listenSettingBean.getStatus());
					CheckBox cb = holder.getView(R.id.cb_select);
					cb.setChecked(listenSettingBean.getStatus());
				}
			});
			mRootView.setColumnAdapter(columnAdapter);
		}
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type",className);
		// The last argument is TAG plus the map's text, such as TAG + "{type=}" on the first load.
		// The reply is handled on the main thread and dropped once the view's lifecycle ends.
		mModel.execute(pullToRefresh,"atAnyTimeList",hashMap, TAG + hashMap.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
					@Override
					public void onNext(ResponseBody responseBody) {
						Type type = new TypeToken<BaseJson<ListenSettingPage>>() {
						}.getType();
						BaseJson<ListenSettingPage> json = GsonTransformUtil.toBaseBean(responseBody, type);
						// A null or unsuccessful reply leaves both lists and data unchanged.
						if (json != null&&json.isSuccess()) {
							ListenSettingPage newdata = json.getData();
							data.setClass_name(newdata.getClass_name());
							// Refilled in place rather than replaced, since columnAdapter holds
							// this same list object.
							columnData.clear();
							columnData.addAll(newdata.getColumn());
							// Only on the first success, the entry whose name equals the returned
							// class name is checked and all the others are unchecked; if no name
							// matches, every category ends up unchecked.
							if(isFirst){
								isFirst = false;
								for (int i=0;i<commandData.size();i++){
									if(commandData.get(i).getGoods_name().equals(newdata.getClass_name())){
										commandData.get(i).setStatus(true);
									}else {
										commandData.get(i).setStatus(false);
									}
								}
								commandAdapter.notifyDataSetChanged();
							}
							columnAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	public void postData(boolean pullToRefresh) {
		// Rebuilt from the current checkbox state, so five columns with two checked send a column
		// list of two.
		data.getColumn().clear();
		for (int i=0;i<columnData.size();i++){
			if(columnData.get(i).getStatus()){
				data.getColumn().add(columnData.get(i));
			}
		}
		// On success the server's message is shown as a toast and the view closes itself; errors
		// go to mErrorHandler.
		mModel.executeSet(pullToRefresh, GsonTransformUtil.toRequestBody(data),TAG+ "atAnyTimeSet")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
					@Override
					public void onNext(ResponseBody responseBody) {
						Type type = new TypeToken<BaseJson<String>>() {
						}.getType();
						BaseJson<String> json = GsonTransformUtil.toBaseBean(responseBody, type);
						if (json != null&&json.isSuccess()) {
							RxToast.success(json.getMsg());
							mRootView.killMyself();
						}
					}
				});
	}
}
