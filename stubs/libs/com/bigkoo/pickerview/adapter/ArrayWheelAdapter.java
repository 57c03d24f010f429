/*
 * Stand-in for the third-party Android picker-view library (package com.bigkoo.pickerview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: wraps a List as the data source of the stand-in WheelView; row i is list.get(i).
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }
}
