/*
 * Stand-in for the third-party Android picker-view library (package com.bigkoo.pickerview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: show() opens an android.app.Dialog holding one android.widget.NumberPicker per
 * enabled field (year, month, day, hour, minute, second, as chosen by TimePickerBuilder.setType), each
 * initialised to the time the picker was built and followed by its unit label. "确定" calls
 * OnTimeSelectListener.onTimeSelect(date, confirmButton) and closes; "取消" just closes. The day column
 * follows the chosen year and month. Fields whose column is hidden keep the build-time value, except the
 * second, which becomes 0 when its column is hidden (milliseconds are always 0). The last choice is kept
 * when the same picker is shown again.
 * Each column's NumberPicker carries a tag ("year", "month", "day", "hour", "minute", "second").
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    /**
     * The year column is fixed to 1900–2100 in this stub. The library's picker starts from the
     * same default range but lets callers set a different start and end date.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final int textSizeSp;
    private final boolean cyclic;
    private final boolean outSideCancelable;
    private final Integer cancelColor;
    /** Current value of each field: year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          int textSizeSp, boolean cyclic, boolean outSideCancelable, Integer cancelColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.textSizeSp = textSizeSp;
        this.cyclic = cyclic;
        this.outSideCancelable = outSideCancelable;
        this.cancelColor = cancelColor;
        Calendar now = Calendar.getInstance();
        values[0] = now.get(Calendar.YEAR);
        values[1] = now.get(Calendar.MONTH) + 1;
        values[2] = now.get(Calendar.DAY_OF_MONTH);
        values[3] = now.get(Calendar.HOUR_OF_DAY);
        values[4] = now.get(Calendar.MINUTE);
        values[5] = type[5] ? now.get(Calendar.SECOND) : 0;
    }

    /**
     * This stub always shows its columns in an android.app.Dialog placed at the bottom of the
     * window. By default, the library adds its picker view to the activity's decor view, and uses
     * a dialog only when isDialog(true) is set.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        if (cancelColor != null) {
            cancel.setTextColor(cancelColor);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) {
                listener.onTimeSelect(selectedCalendar().getTime(), v);
            }
        });
        TextView spacer = new TextView(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(spacer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setTag(TAGS[i]);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(minOf(i));
            picker.setMaxValue(maxOf(i));
            picker.setValue(Math.max(minOf(i), Math.min(values[i], maxOf(i))));
            picker.setWrapSelectorWheel(cyclic);
            if (i > 0) {
                picker.setFormatter(value -> String.format(Locale.ROOT, "%02d", value));
            }
            // NumberPicker.setTextSize exists only from API 29. Below that version, the columns in
            // this stub keep the platform text size and ignore setContentTextSize, while the
            // library's wheels apply the configured size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            final int field = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                values[field] = newVal;
                if (field == 0 || field == 1) {
                    updateDayRange();
                }
            });
            pickers[i] = picker;

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.HORIZONTAL);
            column.setGravity(Gravity.CENTER_VERTICAL);
            column.addView(picker);
            String label = labels != null && i < labels.length ? labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView unit = new TextView(context);
                unit.setText(label);
                unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                column.addView(unit);
            }
            columns.addView(column, new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        updateDayRange();

        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private static int minOf(int field) {
        switch (field) {
            case 0: return MIN_YEAR;
            case 1:
            case 2: return 1;
            default: return 0;
        }
    }

    private int maxOf(int field) {
        switch (field) {
            case 0: return MAX_YEAR;
            case 1: return 12;
            case 2: return daysInMonth();
            case 3: return 23;
            default: return 59;
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Keeps the day within the chosen month. */
    private void updateDayRange() {
        int max = daysInMonth();
        if (values[2] > max) {
            values[2] = max;
        }
        NumberPicker day = pickers[2];
        if (day != null) {
            day.setMaxValue(max);
            day.setValue(values[2]);
            day.setWrapSelectorWheel(cyclic);
        }
    }

    private Calendar selectedCalendar() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                values[i] = pickers[i].getValue();
            }
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, Math.min(values[2], daysInMonth()),
                values[3], values[4], values[5]);
        return c;
    }
}
