/*
 * Stand-in for the third-party wheel-view library (package com.contrarywind).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: the callback of the stand-in WheelView, called with the newly selected index.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
