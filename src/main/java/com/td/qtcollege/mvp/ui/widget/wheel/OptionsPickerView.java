/*
 * Shows one wheel of options in the BasePickerView layout and, on confirm, passes the wheel's
 * current index to the registered listener. setPicker has to run before the wheel has anything to
 * show. It wraps the list in an ArrayWheelAdapter and resets the wheel to index 0. The listener's
 * three-index callback gets the chosen index first and zeros in the other two slots.
 */
package com.td.qtcollege.mvp.ui.widget.wheel;

import android.content.Context;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.ui.widget.wheel.adapter.ArrayWheelAdapter;
import com.td.qtcollege.mvp.ui.widget.wheel.lib.WheelView;

import java.util.ArrayList;

/**
 * Bottom picker of one option from a list; confirming reports the index of the chosen option.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wvOptions1;
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        super(context, R.layout.pickerview_options);
        wvOptions1 = contentView.findViewById(R.id.options1);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        // ArrayWheelAdapter ignores the 4; the wheel measures itself from its text size.
        wvOptions1.setAdapter(new ArrayWheelAdapter<T>(optionsItems, 4));
        wvOptions1.setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        wvOptions1.setCyclic(cyclic);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wvOptions1.getCurrentItem(), 0, 0);
        }
    }
}
