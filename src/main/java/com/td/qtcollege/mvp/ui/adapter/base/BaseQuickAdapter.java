/*
 * Generic RecyclerView adapter: subclasses fill each data row in convert, using one layout or a
 * layout per type from a MultiTypeDelegate, and can receive item, child and long-click callbacks.
 * With a load-more listener set and enabled and a non-empty list, one footer row follows the data.
 * Binding that footer moves the status from default to loading and calls the listener. The caller
 * must then call loadMoreComplete, loadMoreEnd or loadMoreFail, each of which sets the status and
 * rebinds the footer. Tapping a failed footer, or an ended one if enabled, retries.
 */
package com.td.qtcollege.mvp.ui.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.ui.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：单布局或多布局条目、条目点击、子 View 点击、长按，以及列表底部的加载更多行
 * （加载中 / 加载失败点击重试 / 没有更多了）。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the footer row; getItemViewType returns it for any position at or past the data
     * size.
     */
    public static final int LOADING_VIEW = 0x00000222;

    /**
     * Footer states: default and loading show the spinner, but only default can trigger a load.
     * Fail and end show their own views and wait for a tap or a new status.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    /**
     * Never null, because the constructor swaps a null list for an empty one. The given list is
     * stored as is, so changes made to it elsewhere need a notify call.
     */
    protected List<T> mData;

    /**
     * bindToRecyclerView always sets this; onAttachedToRecyclerView and setOnLoadMoreListener set
     * it only while it is still null. It is used to post load-more requests.
     */
    private RecyclerView mRecyclerView;
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * Separate listener for footer taps; when it is null, a tap falls back to the regular
     * load-more path.
     */
    private RequestLoadMoreListener mLoadMoreClickListener;
    private boolean mLoadMoreEnable = false;
    /**
     * True from the moment a load is requested until one of the three completion calls clears it.
     */
    private boolean mLoading = false;
    private boolean mEnableLoadMoreEndClick = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // A zero layout id leaves mLayoutResId at its default, for adapters that get layouts from
        // a MultiTypeDelegate.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item, int position);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions, including the footer position, give null instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    @Override
    public int getItemCount() {
        // Data rows plus zero or one footer; for example, 10 items with load-more active give 11.
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        if (mMultiTypeDelegate != null) {
            // The delegate picks the type, and a null item gets the delegate's default type.
            return mMultiTypeDelegate.getDefItemViewType(mData, position);
        }
        // Without a delegate, all data rows share RecyclerView's default type 0.
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are taken from the parent on each call, so they are only set once
        // the first holder has been created.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == LOADING_VIEW) {
            return createLoadMoreHolder(parent);
        }
        // With a delegate, the layout comes from the types registered there; otherwise the single
        // constructor layout is used.
        int layoutId = mMultiTypeDelegate != null ? mMultiTypeDelegate.getLayoutId(viewType) : mLayoutResId;
        K holder = createBaseViewHolder(mLayoutInflater.inflate(layoutId, parent, false));
        bindViewClickListener(holder);
        // The holder needs the adapter so addOnClickListener can route taps to the child-click
        // listener.
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Runs before binding so that reaching the last position, the footer, can start a load.
        autoLoadMore(position);
        if (holder.getItemViewType() == LOADING_VIEW) {
            convertLoadMore(holder);
        } else {
            // position indexes mData directly because the footer always comes after the data.
            convert(holder, getItem(position), position);
        }
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at click time, so ones set after holders exist still apply.
                // The position passed is the holder's current layout position.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long click is not consumed.
                return mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps a RecyclerView set earlier by bindToRecyclerView.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // In a grid the footer spans the whole row and each data cell takes one span; this
            // replaces any span lookup set before attaching.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    // ---- 加载更多 ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        // Enabling here sends no notify call for the new footer row; setEnableLoadMore does send
        // one.
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /**
     * 点击底部的失败行（或开启 enableLoadMoreEndClick 时点击“没有更多了”）时调用；不设则调用加载更多监听
     */
    public void setLoadMoreClickListener(RequestLoadMoreListener loadMoreClickListener) {
        mLoadMoreClickListener = loadMoreClickListener;
    }

    public void enableLoadMoreEndClick(boolean enable) {
        mEnableLoadMoreEndClick = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        // Only a change of footer count between 1 and 0 is notified. For example, disabling with
        // an empty list changes nothing because no footer was shown. A footer that newly appears
        // starts in default.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void loadMoreComplete() {
        mLoading = false;
        // Back to default, so reaching the footer again requests the next page.
        mLoadMoreStatus = STATUS_DEFAULT;
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreEnd() {
        mLoading = false;
        // End stops auto-loading, because autoLoadMore only fires from default.
        mLoadMoreStatus = STATUS_END;
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public int getLoadMoreViewCount() {
        // No footer without a listener, while disabled, or with no data, so an empty list never
        // auto-loads.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    public int getLoadMoreViewPosition() {
        // The footer always sits right after the last data row.
        return mData.size();
    }

    private void autoLoadMore(int position) {
        // Only the last position, the footer, triggers a load. With 10 items and a footer, binding
        // position 10 fires, and positions 0 to 9 do not.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1) {
            return;
        }
        if (mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        // Status becomes loading before the call, so rebinding the footer cannot fire a second
        // request.
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posting moves the callback out of onBindViewHolder, because RecyclerView rejects
                // adapter changes during layout.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    private void onLoadMoreViewClick() {
        // Taps in default or loading are ignored. A tap on the end view counts only when
        // enableLoadMoreEndClick is on.
        if (mLoadMoreStatus == STATUS_FAIL || (mEnableLoadMoreEndClick && mLoadMoreStatus == STATUS_END)) {
            if (mLoadMoreClickListener != null) {
                // Explicit listener path: show loading at once, then request.
                mLoading = true;
                mLoadMoreStatus = STATUS_LOADING;
                notifyItemChanged(getLoadMoreViewPosition());
                mLoadMoreClickListener.onLoadMoreRequested();
            } else {
                // 回到默认状态，重新绑定时由 autoLoadMore 调用加载更多监听
                mLoadMoreStatus = STATUS_DEFAULT;
                notifyItemChanged(getLoadMoreViewPosition());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private K createLoadMoreHolder(ViewGroup parent) {
        // The footer layout has to contain the three status views that convertLoadMore toggles.
        K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(R.layout.quick_view_load_more, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadMoreViewClick();
            }
        });
        return holder;
    }

    private void convertLoadMore(K holder) {
        // Exactly one of the three status views is visible for any status.
        holder.getView(R.id.load_more_loading_view).setVisibility(
                mLoadMoreStatus == STATUS_DEFAULT || mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        holder.getView(R.id.load_more_load_fail_view).setVisibility(mLoadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        holder.getView(R.id.load_more_load_end_view).setVisibility(mLoadMoreStatus == STATUS_END ? View.VISIBLE : View.GONE);
    }

    // ---- 点击 ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
