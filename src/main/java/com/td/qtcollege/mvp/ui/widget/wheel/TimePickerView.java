package com.td.qtcollege.mvp.ui.widget.wheel;

import android.content.Context;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.ui.widget.wheel.view.WheelTime1;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Bottom picker of a time from now on (today, tomorrow or the day after, then hour and
 * ten-minute step); confirming reports the chosen time.
 */
public class TimePickerView extends BasePickerView {
    private final WheelTime1 wheelTime;
    private OnTimeSelectListener timeSelectListener;

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public TimePickerView(Context context, Type type) {
        super(context, R.layout.pickerview_time);
        wheelTime = new WheelTime1(contentView, type);
        setTime(new Date());
        setCyclic(false);
    }

    /** The earliest time offered: the picker starts at this time's next ten-minute step. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), date.getTime());
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            try {
                timeSelectListener.onTimeSelect(WheelTime1.dateFormat.parse(wheelTime.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
