/*
 * Shows a study-record screen with a header of totals, a record list and a bar chart of recent
 * daily study time in minutes. initData styles the chart, gives it zero-height placeholder bars
 * and asks the presenter for the first load. The presenter calls back setAdapter to attach the
 * list and setUI to fill the header and replace the bar values. setUI also stores the day list in
 * `seven`, which the x-axis formatter reads for its labels. Tapping btn_all hides it and asks the
 * presenter for a further load, and setMoreVisible lets the presenter show or hide that button
 * again.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CropCircleTransformation;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerLearnRecordComponent;
import com.td.qtcollege.di.module.LearnRecordModule;
import com.td.qtcollege.mvp.contract.LearnRecordContract;
import com.td.qtcollege.mvp.model.entity.LearnRecordBean;
import com.td.qtcollege.mvp.presenter.LearnRecordPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LearnRecordActivity extends BaseActivity<LearnRecordPresenter> implements LearnRecordContract.View {

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.list_record)
    RecyclerView listRecord;

    /**
     * Six (x, y) pairs with x running 1 to 6 and every y zero; protected, so subclasses can reach
     * it.
     */
    protected float[][] points = new float[][]
            {
                    {1, 0}, {2, 0}, {3, 0}, {4, 0}, {5, 0}, {6, 0}
            };


    @BindView(R.id.chart1)
    BarChart mChart;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which supplies the mPresenter
        // that initData, setUI and the click handler call.
        DaggerLearnRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .learnRecordModule(new LearnRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here holds the views that the @BindView fields below refer to.
        return R.layout.activity_learn_record;
    }


    /**
     * Reads the current display metrics and lets TypedValue scale dp by the screen density, so on
     * a density of 2.0, 10 dp gives 20 px.
     */
    protected float dpToPx(float dp) {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);

        return px;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mChart.setDrawBarShadow(false);

        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

// if more than 10 entries are displayed in the chart, no values will be

// drawn
        mChart.setMaxVisibleValueCount(10);

// scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);


        XAxis xAxis = mChart.getXAxis();

        // X values are 1-based bar positions, so value 3 maps to seven.get(2).getDate(); before
        // the first setUI, `seven` is null and the label is just the number, for example "3".
        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                if (null != seven) {
                    return seven.get((int) (i - 1)).getDate();
                } else {
                    return i + "";
                }

            }
        };

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.commtxt_gray));
        // A granularity of 1 keeps labels on whole positions, so the int cast in the formatter
        // lands on exactly one bar per label.
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);


        YAxis leftAxis = mChart.getAxisLeft();
        // Four left-axis labels, without forcing them to that exact count.
        leftAxis.setLabelCount(4, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.commtxt_gray));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the tallest bar, and the minimum of 0 keeps the
        // zero-height placeholders on the baseline.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);


        // Placeholder bars at x 1 to 5 with height 0, so the chart already owns a data set at
        // index 0 that setUI can later reuse; without it mChart.getData() would have nothing to
        // return there.
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        yVals1.add(new BarEntry(1,0));
        yVals1.add(new BarEntry(2,0));
        yVals1.add(new BarEntry(3,0));
        yVals1.add(new BarEntry(4,0));
        yVals1.add(new BarEntry(5,0));
        mChart.getLegend().setEnabled(false);

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setDrawIcons(false);
        set1.setColor(ContextCompat.getColor(mContext, R.color.color_main));

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Values are drawn as a whole number of minutes; the cast truncates, so 12.7 shows as
        // "12分钟".
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return ((int) value) + "分钟";
            }
        });
        data.setValueTextSize(10f);

        // Each bar takes 0.9 of one x unit, leaving a 0.1 gap between neighbours.
        data.setBarWidth(0.9f);

        mChart.setData(data);


        // The first load passes true; the btn_all handler passes false for the follow-up load.
        mPresenter.requestData(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent before super.onCreate runs the base class's own
        // creation steps.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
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
    public void setAdapter(BaseQuickAdapter mAdapter) {
        // The vertical layout manager is set before the adapter binds to the list.
        RecyclerViewUtils.setVerticalLinearLayout(listRecord);
        mAdapter.bindToRecyclerView(listRecord);
    }

    /**
     * Null until the first setUI; the x-axis formatter reads it on every redraw.
     */
    private List<LearnRecordBean.SevenBean> seven;

    @Override
    public void setUI(LearnRecordBean data) {
        LearnRecordBean.UserBean userinfo = data.getUser();
        // Loads the avatar through the presenter's image loader, cropped to a circle, from the URL
        // built by RxUtils.initUrlNoParm.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(), ImageConfigImpl
                .builder()
                .transformation(new CropCircleTransformation())
                .url(RxUtils.initUrlNoParm(userinfo.getUser_logo()))
                .imageView(ivHead)
                .build());
        tvDay.setText(userinfo.getStudy_time());
        tvTime.setText(userinfo.getStudy_count());
        tvCount.setText(userinfo.getStudy_day() + "天");
        // The button is shown again after every load; clicking it hides it until the presenter
        // calls setMoreVisible.
        btnAll.setVisibility(View.VISIBLE);
        seven = data.getSeven();
        // New entries take x = i + 1 so they match the formatter's i - 1 lookup; with seven items
        // the bars sit at x 1 to 7 and the last label comes from seven.get(6).
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < seven.size(); i++) {
            yVals1.add(new BarEntry(i + 1, seven.get(i).getTime()));
        }
        // Reuses the placeholder data set instead of building new chart data. notifyDataChanged
        // recomputes the data's min and max, then the chart recalculates its axes, and the bars
        // rise over 3000 ms.
        BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
        set1.setValues(yVals1);
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.animateY(3000);
    }

    @Override
    public void setMoreVisible(boolean b) {
        if (b) {
            btnAll.setVisibility(View.VISIBLE);
        } else {
            btnAll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_all)
    public void onViewClicked() {
        // Hides the button at once, so it can't be tapped again while the next load is pending.
        btnAll.setVisibility(View.GONE);
        mPresenter.requestData(false);

    }
}
