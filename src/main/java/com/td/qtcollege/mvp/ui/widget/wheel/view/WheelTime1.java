/*
 * Drives a group of wheel views that let the user pick a day (today, tomorrow or the day after),
 * then an hour and a ten-minute slot, and returns the choice as one string. setPicker looks up the
 * wheels inside the held view, builds the day, hour and minute lists from a base time and a given
 * hour and minute, and registers the listeners. Choosing a day or an hour rebuilds the wheels
 * after it, so on today the hours and minutes start from limits set by the given time. The
 * listeners write the shown values into currentData, currentHours and currentMin, which getTime
 * joins.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.ui.widget.wheel.TimePickerView;
import com.td.qtcollege.mvp.ui.widget.wheel.adapter.ArrayWheelAdapter;
import com.td.qtcollege.mvp.ui.widget.wheel.adapter.NumericWheelAdapter;
import com.td.qtcollege.mvp.ui.widget.wheel.lib.WheelView;
import com.td.qtcollege.mvp.ui.widget.wheel.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WheelTime1 {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Default bounds of the year range; startYear is also the offset that turns a year-wheel index
     * into a year.
     */
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;
    private WheelView wv_month;
    private WheelView wv_year;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private View view;
    private int maxDay;
    /**
     * Labels for the day wheel, two or three entries built in setPicker.
     */
    private ArrayList<String> time1Items;
    private ArrayList<String> time2Items;
    /**
     * Minute slots for the minute wheel; setMinItems refills this list in place before each new
     * minute adapter is made.
     */
    private ArrayList<String> time3Items;
    private TimePickerView.Type type;
    /**
     * Day strings in yyyy-MM-dd form for today, tomorrow and the day after, computed from the base
     * time in setPicker; once it has run, currentData holds one of them.
     */
    private String todayData;
    private String tomData;
    private String nextData;
    private String currentData;
    /**
     * Shown hour and minute as strings, read from the wheel adapters whenever a wheel is rebuilt
     * or scrolled; getTime uses them as they stand.
     */
    private String currentHours;
    private String currentMin;

    public WheelTime1(View view) {
        super();
        this.view = view;
        type = TimePickerView.Type.ALL;
        setView(view);
    }

    public WheelTime1(View view, TimePickerView.Type type) {
        super();
        this.view = view;
        this.type = type;

        // These lists are cleared and refilled by setPicker and setMinItems on every call.
        time1Items = new ArrayList<>();
        time2Items = new ArrayList<>();
        time3Items = new ArrayList<>();
        setView(view);
    }

    public void setPicker(int year, int month, int day) {
        // Passes hour 0, minute 0 and a base time of 0 ms, so the day labels are taken from the
        // epoch instant in the default time zone.
        this.setPicker(year, month, day, 0, 0, 0L);
    }

    /**
     * @Description: Show pickers
     */
    public void setPicker(int year, int month, int day, final int hour, final int min, long currentTime) {
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        Context context = view.getContext();
        Calendar calendar = Calendar.getInstance();
        // The base time alone decides the three day strings; hour and min only limit the hour and
        // minute wheels.
        calendar.setTimeInMillis(currentTime);
        todayData  = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        Log.e("WheelTime1","todayData: "+ todayData);
        currentData = todayData;
        calendar.add(Calendar.DATE, 1);    //把日期往后增加一天.整数往后推,负数往前移动
        tomData = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());    //这个时间就是日期往后推一天的结果
        Log.e("WheelTime1","tomData: "+ tomData );
        // Reset to the base time first; otherwise adding 2 would stack on the earlier +1 and land
        // three days ahead.
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.DATE, 2);    //把日期往后增加两天
        nextData = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());    //这个时间就是日期往后推两天的结果
        Log.e("WheelTime1","nextData: "+ nextData );
        // The third day label is month and day in the MM月dd号 pattern, formatted while the calendar
        // still sits two days ahead.
        SimpleDateFormat time4Date = new SimpleDateFormat("MM月dd号");
        String time = time4Date.format(calendar.getTime());
        Log.e("WheelTime1","time+2: "+ time );
        int year1 = calendar.get(Calendar.YEAR);
        Log.e("WheelTime1","year: "+ year1);

        // Cleared first so that calling setPicker again does not append a second set of day
        // labels.
        time1Items.clear();
        // Only hour 23 with min 20 or above qualifies: hour + 1 would be 24, leaving no hour for
        // today, so the day list starts at tomorrow.
        if (hour > 22 && min >= 20) {
            time1Items.add("明天");
            time1Items.add(time);
            currentData = tomData;
        } else {
            time1Items.add("今天");
            time1Items.add("明天");
            time1Items.add(time);
        }

        wv_year = (WheelView) view.findViewById(R.id.year);
        wv_month = (WheelView) view.findViewById(R.id.month);
        wv_hours = (WheelView) view.findViewById(R.id.hour);
        // Hour range: in the late case the day list starts at tomorrow, so all hours are offered;
        // from minute 20 the current hour is skipped (14:25 gives 15–23); below 20 it starts at
        // the current hour (14:05 gives 14–23).
        if (hour > 22 && min >= 20) {
            wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        } else if (min >= 20) {
            wv_hours.setAdapter(new NumericWheelAdapter(hour + 1, 23));
        } else {
            wv_hours.setAdapter(new NumericWheelAdapter(hour, 23));
        }
        wv_hours.setLabel("点");//添加文字
        // Selects the first hour and records it, so getTime has a value even if the user never
        // scrolls.
        wv_hours.setCurrentItem(0);
        currentHours = String.valueOf(wv_hours.getAdapter().getItem(0));

        wv_mins = (WheelView)view.findViewById(R.id.min);

        Log.e("WheelTime", "min: " + min);
        // Picks the first minute slot from min. For min 0–19 the slots stay in the current hour (7
        // gives 40, 50; 15 gives 50). For 20 and up the hour wheel starts one hour later (25 gives
        // 00–50; 35 gives 10–50). Values of 60 or more fall back to all slots.
        if (min < 10) {
            setMinItems(4);
        } else if (min < 20) {
            setMinItems(5);
        } else if (min < 30) {
            setMinItems(0);
        } else if (min < 40) {
            setMinItems(1);
        } else if (min < 50) {
            setMinItems(2);
        } else if (min < 60) {
            setMinItems(3);
        } else {
            setMinItems(0);
        }

        Log.e("WheelTime", "time3Items: " + time3Items.toString());
        // setMinItems above must run before this line, because the adapter is built from
        // time3Items as it then stands.
        wv_mins.setAdapter(new ArrayWheelAdapter<String>(time3Items, 0));
        wv_mins.setLabel(context.getString(R.string.pickerview_minutes));

        wv_mins.setCurrentItem(0);
        // The first minute slot becomes the recorded default, like the hour above.
        currentMin = String.valueOf(wv_mins.getAdapter().getItem(0));

        wv_day = (WheelView) view.findViewById(R.id.day);
        Log.e("WheelTime", "time1Items: " + time1Items.toString());
        // The wheel shows labels, not dates; the matching yyyy-MM-dd string is kept in
        // currentData, today's or, in the late case, tomorrow's.
        wv_day.setAdapter(new ArrayWheelAdapter<String>(time1Items, 0));
        wv_day.setCurrentItem(0);

        // Choosing a day rebuilds the hour and minute wheels
        final OnItemSelectedListener wheelListener_day = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {

                // Maps the picked label back to a date: today keeps the limits from the given
                // time, any other label offers hours 0–23 and all six minute slots.
                String s = time1Items.get(index);
                if (s.equals("今天")) {
                    // No late-evening check is needed here, because the 今天 label exists only when
                    // hour > 22 with min >= 20 did not hold, so this matches the first hour range.
                    if (min >= 20) {
                        wv_hours.setAdapter(new NumericWheelAdapter(hour + 1, 23));
                    } else {
                        wv_hours.setAdapter(new NumericWheelAdapter(hour, 23));
                    }
                    if (min < 10) {
                        setMinItems(4);
                    } else if (min < 20) {
                        setMinItems(5);
                    } else if (min < 30) {
                        setMinItems(0);
                    } else if (min < 40) {
                        setMinItems(1);
                    } else if (min < 50) {
                        setMinItems(2);
                    } else if (min < 60) {
                        setMinItems(3);
                    } else {
                        setMinItems(0);
                    }
                    wv_mins.setAdapter(new ArrayWheelAdapter<String>(time3Items, 0));
                    currentData = todayData;
                } else {
                    wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
                    setMinItems(0);
                    wv_mins.setAdapter(new ArrayWheelAdapter<String>(time3Items, 0));
                    if (s.equals("明天")) {
                        currentData = tomData;
                    } else {
                        currentData = nextData;
                    }
                }
                // Both wheels return to their first entry and the fields are reread, since the new
                // adapters may no longer contain the old selection.
                wv_hours.setCurrentItem(0);
                currentHours = String.valueOf(wv_hours.getAdapter().getItem(0));
                wv_mins.setCurrentItem(0);
                currentMin = String.valueOf(wv_mins.getAdapter().getItem(0));
            }
        };
        final OnItemSelectedListener wheelListener_hours = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {

                currentHours = String.valueOf(wv_hours.getAdapter().getItem(index));
                Log.e("WheelTime1", "currentHours: "+ currentHours);
                // The first hour on today's wheel keeps the start-minute limit. Any other hour
                // offers 00 through 50.
                if (index == 0 && todayData.equals(currentData)) {
                    if (min < 10) {
                        setMinItems(4);
                    } else if (min < 20) {
                        setMinItems(5);
                    } else if (min < 30) {
                        setMinItems(0);
                    } else if (min < 40) {
                        setMinItems(1);
                    } else if (min < 50) {
                        setMinItems(2);
                    } else if (min < 60) {
                        setMinItems(3);
                    } else {
                        setMinItems(0);
                    }
                    wv_mins.setAdapter(new ArrayWheelAdapter<String>(time3Items, 0));
                } else {
                    setMinItems(0);
                    wv_mins.setAdapter(new ArrayWheelAdapter<String>(time3Items, 0));
                }
                // Records the first slot of the rebuilt list as the current minute.
                currentMin = String.valueOf(wv_mins.getAdapter().getItem(0));
            }
        };
        final OnItemSelectedListener wheelListener_mins = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {

                // Only the recorded minute changes; no other wheel depends on it.
                currentMin = String.valueOf(wv_mins.getAdapter().getItem(index));
                Log.e("WheelTime1", "currentMin: "+ currentMin);
            }
        };
        final OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Year from the wheel index, e.g. index 30 with the default start 1990 gives 2020.
                int year_num = index + startYear;
                int maxItem;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                    maxItem = 31;
                } else if (list_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                    maxItem = 30;
                } else if ((year_num % 4 == 0 && year_num % 100 != 0)
                        || (year_num % 400 == 0)) {// 闰年
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                    maxItem = 29;
                } else {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                    maxItem = 28;
                }
                // Clamps the picked day when the month is shorter, e.g. day 31 (index 30) in a
                // 30-day month moves to index 29.
                if (wv_day.getCurrentItem() + 1 > maxItem) {
                    wv_day.setCurrentItem(maxItem - 1);
                }
            }
        };
        final OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Same length rules as the year listener, but the month comes from this index and
                // the year from the year wheel plus startYear.
                int month_num = index + 1;
                int maxItem;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                    maxItem = 31;
                } else if (list_little.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                    maxItem = 30;
                } else {
                    if ((wv_year.getCurrentItem() + startYear) % 4 == 0
                            && (wv_year.getCurrentItem() + startYear) % 100 != 0
                            || (wv_year.getCurrentItem() + startYear) % 400 == 0)// 闰年
                    {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                        maxItem = 29;
                    } else {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                        maxItem = 28;
                    }
                }
                // 若月变化时，会出现2月份时day出现错误数值，需要判断在不同大小月及闰年平年中所对应的不同值的处理
                if (wv_day.getCurrentItem() + 1 > maxItem) {
                    wv_day.setCurrentItem(maxItem - 1);
                }

            }
        };
        wv_day.setOnItemSelectedListener(wheelListener_day);
        wv_hours.setOnItemSelectedListener(wheelListener_hours);
        wv_mins.setOnItemSelectedListener(wheelListener_mins);

        // Base size 6 scaled by type: ALL and MONTH_DAY_HOUR_MIN give 18; YEAR_MONTH_DAY,
        // HOURS_MINS and YEAR_MONTH give 24; any other type keeps 6.
        int textSize = 6;

        switch (type) {
            case ALL:
                textSize = textSize * 3;
                break;
            case YEAR_MONTH_DAY:
                textSize = textSize * 4;
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                textSize = textSize * 4;
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = textSize * 3;
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                textSize = textSize * 4;
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
            default:
                break;
        }

        // The size is set on every wheel, whether hidden or not.
        wv_day.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_year.setTextSize(textSize);
        wv_hours.setTextSize(textSize);
        wv_mins.setTextSize(textSize);

    }

    /**
     * start is an index into 00, 10, …, 50: start 0 gives all six, 3 gives 30, 40, 50, and 6 or
     * more leaves the list empty.
     */
    public void setMinItems(int start) {
        // minute steps from start: 00, 10, 20, 30, 40, 50
        time3Items.clear();
        for (int i = start; i < 6; i++) {
            // Zero is written as two characters, so the slot reads 00 rather than 0.
            if (i == 0) {
                time3Items.add(0 + "" + 0);
            } else {
                time3Items.add(i * 10 + "");
            }
        }
    }

    /**
     * The wheel fields are filled in setPicker, so this needs setPicker to have run first.
     */
    public void setCyclic(boolean cyclic) {
            wv_year.setCyclic(cyclic);
            wv_month.setCyclic(cyclic);
            wv_day.setCyclic(cyclic);
            wv_hours.setCyclic(cyclic);
            wv_mins.setCyclic(cyclic);
    }

    /**
     * Reads no wheel directly: it joins the fields the listeners keep as currentData, a space, the
     * hour, a colon and the minute.
     */
    public String getTime() {
        Log.e("WheelTime1", "currentData: "+currentData );
        Log.e("WheelTime1", "hours: "+currentHours );
        Log.e("WheelTime1", "min: "+currentMin );

        StringBuffer sb = new StringBuffer();
        sb.append(currentData).append(" ").append(currentHours).append(":").append(currentMin);

        return sb.toString();
    }

    public View getView() {
        return view;
    }

    /**
     * Only stores the view; the wheels are looked up from it on the next setPicker call.
     */
    public void setView(View view) {
        this.view = view;
    }


    public int getStartYear() {
        return startYear;
    }

    /**
     * Only changes the field; the year listener reads it on each selection to turn an index into a
     * year.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

}
