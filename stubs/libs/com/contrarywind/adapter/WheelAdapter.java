/*
 * Stand-in for the third-party wheel-view library (package com.contrarywind).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: the minimal data source the stand-in WheelView reads its rows from.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    /** Number of rows. */
    int getItemsCount();

    /** The row at index; its toString() is what the wheel shows. */
    T getItem(int index);
}
