/*
 * Stand-in for the third-party bubble seek bar library (package com.xw.repo).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: a plain android.widget.SeekBar (no bubble). The listener is driven by the
 * SeekBar callbacks: onProgressChanged on every change, getProgressOnActionUp when the finger lifts,
 * and getProgressOnFinally after a change that did not come from a drag, and after each release.
 * progressFloat equals the integer progress.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private OnProgressChangedListener listener;
    private boolean tracking;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                if (!tracking) {
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                if (listener == null) {
                    return;
                }
                int progress = getProgress();
                listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }
}
