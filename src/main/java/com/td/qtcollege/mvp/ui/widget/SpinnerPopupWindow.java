/*
 * Shows a list of text options in a focusable popup that closes on outside touches, with an
 * optional image per row and an optional divider view that is hidden on the first row. Each
 * constructor stores the labels, the optional drawable resource ids, the divider flag and the
 * current index, then calls init. init inflates the popup layout and attaches the inner adapter.
 * The adapter reads those shared fields for every row it builds. Its click handler reports the
 * tapped position to the listener only when it differs from the current index, and dismisses the
 * popup in every case.
 */
package com.td.qtcollege.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.td.qtcollege.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {

    private Context context;
    /**
     * One row per label; getCount returns this list's size, so rows appear in list order.
     */
    private List<String> names = new ArrayList<String>();
    /**
     * Drawable resource ids matched to labels by position. It starts empty, so constructors that
     * take no ids hide the image in every row.
     */
    private List<Integer> drawables = new ArrayList<Integer>();
    private ListView spinner_dialog_listView;
    private OnItemClickListeners onItemClickListeners;
    private SpinnerBaseAdapter spinnerBaseAdapter;
    protected LayoutInflater mInflater;
    /**
     * Row whose click does not reach the listener; a null argument becomes -1, so then every row
     * fires the callback.
     */
    private int currentSelectIndex = 0;
    /**
     * Only the value 1 switches on the per-row view_spinner handling in getView; any other value
     * leaves the layout's default visibility.
     */
    private int divider = 0;//是否有分隔符

    public interface OnItemClickListeners {
        void onItemClick(int position);
    }

    /**
     * Text-only variant: divider is forced to 0 and drawables stay empty.
     */
    public SpinnerPopupWindow(Context context, List<String> names, Integer currentSelectIndex, OnItemClickListeners onItemClickListeners) {
        super(context);
        this.context = context;
        this.onItemClickListeners = onItemClickListeners;
        this.names = names;
        this.divider = 0;
        mInflater = LayoutInflater.from(context);
        if (null != currentSelectIndex) {
            this.currentSelectIndex = currentSelectIndex;
        } else {
            this.currentSelectIndex = -1;
        }
        // init reads currentSelectIndex, so it must be assigned before this call.
        init(context);
        if (names.size() == 0) {

        }
    }

    /**
     * Text-only variant that also takes the divider flag.
     */
    public SpinnerPopupWindow(Context context, List<String> names, Integer currentSelectIndex, OnItemClickListeners onItemClickListeners,int divider) {
        super(context);
        this.context = context;
        this.onItemClickListeners = onItemClickListeners;
        this.names = names;
        mInflater = LayoutInflater.from(context);
        this.divider = divider;
        if (null != currentSelectIndex) {
            this.currentSelectIndex = currentSelectIndex;
        } else {
            this.currentSelectIndex = -1;
        }
        init(context);
        if (names.size() == 0) {

        }
    }

    /**
     * Variant pairing each label with a drawable id at the same index.
     */
    public SpinnerPopupWindow(Context context, List<String> names, List<Integer> drawable, Integer currentSelectIndex, OnItemClickListeners onItemClickListeners,int divider) {
        super(context);
        this.context = context;
        this.onItemClickListeners = onItemClickListeners;
        this.names = names;
        this.drawables = drawable;
        mInflater = LayoutInflater.from(context);
        this.divider = divider;
        if (null != currentSelectIndex) {
            this.currentSelectIndex = currentSelectIndex;
        } else {
            this.currentSelectIndex = -1;
        }
        init(context);
        if (names.size() == 0) {

        }
    }
    /**
     * Must run after the fields are set, because the adapter created here reads names, drawables
     * and divider as soon as the list lays out.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pwindowView = inflater.inflate(R.layout.custom_spinner_popup, null);
        this.setContentView(pwindowView);
        spinner_dialog_listView = (ListView) pwindowView.findViewById(R.id.spinner_dialog_listview);
        spinnerBaseAdapter = new SpinnerBaseAdapter();
        spinner_dialog_listView.setAdapter(spinnerBaseAdapter);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹出窗体的高
        this.setFocusable(true);
        this.update();
        //设置默认选择-1，以免设置为0时，第一次点击时onItemClick不会被调用
        spinner_dialog_listView.setSelection(currentSelectIndex);
        spinnerBaseAdapter.notifyDataSetChanged();
    }

    class SpinnerBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return names.size();
        }

        /**
         * Rows are addressed only by position, which the click handler captures, so getItem and
         * getItemId carry no data.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row view is inflated only when the ListView has none to recycle. The holder kept
            // in its tag spares later calls the findViewById lookups.
            if (view == null) {
                view = mInflater.inflate(R.layout.custom_spinner_popup_listview_item, null);
                holder = new ViewHolder();
                holder.tv_layout = (FrameLayout) view.findViewById(R.id.tv_layout);
                holder.view_spinner = view.findViewById(R.id.view_spinner);
                holder.mTextView = (TextView) view
                        .findViewById(R.id.spinner_dialog_listview_item_tv);
                holder.spinner_dialog_listview_item_img = (ImageView) view.findViewById(R.id.spinner_dialog_listview_item_img);
                holder.mTextView.setText(names.get(position));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Only hides the first row's view_spinner. Recycled rows are switched back to
            // visible.
            if(divider==1){
                if(position==0){
                    holder.view_spinner.setVisibility(View.GONE);
                } else {
                    holder.view_spinner.setVisibility(View.VISIBLE);
                }
            }
            // Take 3 labels and 2 ids: rows 0 and 1 get their images. Row 2's lookup throws
            // IndexOutOfBoundsException, which is caught, so that row keeps whatever image its
            // view already held.
            if (drawables.size() > 0) {
                try {
                    Drawable drawable = context.getResources().getDrawable(drawables.get(position));
                    holder.spinner_dialog_listview_item_img.setImageDrawable(drawable);
                } catch (IndexOutOfBoundsException e) {
                }
            } else if (drawables.size() == 0) {
                holder.spinner_dialog_listview_item_img.setVisibility(View.GONE);
            }
            // Set on every bind, because a recycled view still shows the label of the row it last
            // displayed.
            holder.mTextView.setText(names.get(position));
            // A new listener on each bind captures the current position, so a recycled view
            // reports the row it now shows.
            holder.tv_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With currentSelectIndex 2, tapping row 2 only closes the popup, while
                    // tapping row 0 calls onItemClick(0) and then closes it.
                    if (currentSelectIndex != position) {
                        onItemClickListeners.onItemClick(position);
                    }
                    dismiss();
                }
            });
            return view;
        }

        /**
         * Caches the four child views of one row layout for reuse with recycled views.
         */
        public class ViewHolder {
            public FrameLayout tv_layout;
            public TextView mTextView;
            public ImageView spinner_dialog_listview_item_img;
            public View view_spinner;
        }
    }
}
