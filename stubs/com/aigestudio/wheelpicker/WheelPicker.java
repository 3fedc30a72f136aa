/*
 * Maps wheel positions onto NumberPicker values: labels become displayed values, a position is the
 * picker value, and value changes call onWheelSelected.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the WheelPicker widget of the com.aigestudio.wheelpicker library, which no registry
 * here serves: a NumberPicker showing a list of labels, with only the members MainActivity calls.
 */
public class WheelPicker extends NumberPicker {

    /** Called with the new position as the user turns the wheel. */
    public interface OnWheelChangeListener {
        void onWheelSelected(int position);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(data.size() - 1);
        setDisplayedValues(data.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    /** The selected position. */
    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setOnWheelChangeListener(final OnWheelChangeListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onWheelSelected(newVal);
            }
        });
    }
}
