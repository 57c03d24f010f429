/*
 * Stand-in for the third-party wheel-view library (package com.contrarywind).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: the platform android.widget.NumberPicker serves as the wheel. Its rows are the
 * adapter's items (toString()), currentItem is the picker's value (index into the adapter), isCyclic maps
 * to wrapSelectorWheel, and OnItemSelectedListener is called whenever the user changes the value.
 * currentItem and isCyclic may be set before the adapter: they are kept and applied once rows exist.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    private WheelAdapter<?> adapter;
    private int pendingItem;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are chosen by scrolling/tapping only; no soft keyboard on the inner EditText.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            pendingItem = newVal;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] rows = new String[Math.max(count, 1)];
        rows[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            rows[i] = item == null ? "" : item.toString();
        }
        // The displayed values must never be shorter than the range, so clear them first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(rows.length - 1);
        setDisplayedValues(rows);
        setValue(Math.max(0, Math.min(pendingItem, rows.length - 1)));
        // setMaxValue resets the wrap flag, so apply the requested one again.
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return adapter == null ? pendingItem : getValue();
    }

    public void setCurrentItem(int currentItem) {
        pendingItem = currentItem;
        if (adapter != null) {
            setValue(Math.max(getMinValue(), Math.min(currentItem, getMaxValue())));
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
