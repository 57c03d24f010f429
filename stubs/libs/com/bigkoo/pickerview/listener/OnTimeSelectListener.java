/*
 * Stand-in for the third-party Android picker-view library (package com.bigkoo.pickerview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: this is the callback of the stand-in TimePickerView; it receives the date and
 * time the user confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the user confirms; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
