/*
 * Maps wheel indexes to the integers minValue..maxValue. Index 0 is minValue, so 5..9 gives 5
 * items and index 2 yields 7.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.adapter;

/**
 * Wheel items min..max, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An index outside the range yields 0 rather than null.
        return 0;
    }

    @Override
    public int indexOf(Integer value) {
        return value - minValue;
    }
}
