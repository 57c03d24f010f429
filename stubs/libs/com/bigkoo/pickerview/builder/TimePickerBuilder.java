/*
 * Stand-in for the third-party Android picker-view library (package com.bigkoo.pickerview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: collects the options the app sets and builds the stand-in TimePickerView (a
 * Dialog of NumberPicker columns). Options that only tune the look of the original wheels
 * (isAlphaGradient, setItemVisibleCount, setLineSpacingMultiplier, isCenterLabel, isDialog) are accepted
 * and have no effect: the stand-in is always a dialog with labels beside the columns.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"", "", "", "", "", ""};
    private int contentTextSizeSp = 18;
    private boolean cyclic;
    private boolean outSideCancelable = true;
    private Integer cancelColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which columns to show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            this.type = type.clone();
        }
        return this;
    }

    /** Text size of the columns, in sp. */
    public TimePickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSizeSp = sizeSp;
        return this;
    }

    /** Whether a tap outside the dialog closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Whether the columns wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Visual option of the original wheels; no effect here. */
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    /** Visual option of the original wheels; no effect here. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /** Text colour of the cancel button. */
    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** Visual option of the original wheels; no effect here. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Unit labels shown beside the year, month, day, hour, minute and second columns. */
    public TimePickerBuilder setLabel(String year, String month, String day,
                                      String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Visual option of the original wheels; no effect here (labels always sit beside each column). */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** The stand-in is always shown as a dialog; no effect here. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, labels, contentTextSizeSp, cyclic,
                outSideCancelable, cancelColor);
    }
}
