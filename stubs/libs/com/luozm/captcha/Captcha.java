/*
 * Stand-in for the third-party slider-captcha widget library (package com.luozm.captcha).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: no picture puzzle. A vertical LinearLayout shows a hint line and a SeekBar; each
 * round picks a random target position, drawn as a translucent marker on the SeekBar's track. Releasing
 * the slider within TOLERANCE of the target calls CaptchaListener.onAccess(ms from touch to release) and
 * locks the slider. Otherwise the failure count grows and onFailed(failCount) is called, or, at
 * MAX_FAILED failures, onMaxFailed() (the count then starts over); either way a new round begins. A
 * non-empty string returned by the listener is shown as the hint.
 */
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        /** The slider was released on the target; time is the drag duration in ms. */
        String onAccess(long time);

        /** The slider was released off the target; failCount counts the misses so far. */
        String onFailed(int failCount);

        /** The miss count reached the maximum. */
        String onMaxFailed();
    }

    private static final String PROMPT = "向右拖动滑块到标记处";
    private static final int MAX = 1000;
    private static final int TOLERANCE = 30;
    private static final int MAX_FAILED = 5;

    private final Random random = new Random();
    private final TextView hint;
    private final SeekBar slider;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CaptchaListener listener;
    private int target;
    private int failCount;
    private long touchStart;
    private boolean passed;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        markerPaint.setColor(Color.argb(120, 43, 173, 132));

        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setText(PROMPT);
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        slider = new SeekBar(context) {
            @Override
            protected synchronized void onDraw(Canvas canvas) {
                // The target zone first, so the thumb is drawn over it.
                int left = getPaddingLeft();
                int track = getWidth() - left - getPaddingRight();
                if (track > 0 && !passed) {
                    float from = left + track * (float) (target - TOLERANCE) / MAX;
                    float to = left + track * (float) (target + TOLERANCE) / MAX;
                    canvas.drawRect(from, 0, to, getHeight(), markerPaint);
                }
                super.onDraw(canvas);
            }
        };
        slider.setMax(MAX);
        slider.setMinimumHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics())));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touchStart = SystemClock.uptimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check(seekBar.getProgress(), SystemClock.uptimeMillis() - touchStart);
            }
        });
        addView(slider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        newRound();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    private void newRound() {
        passed = false;
        slider.setEnabled(true);
        // Keep the target clear of the start so it cannot be hit without sliding.
        target = 200 + random.nextInt(MAX - 200 - TOLERANCE);
        slider.setProgress(0);
        slider.invalidate();
    }

    private void check(int progress, long elapsed) {
        if (passed) {
            return;
        }
        if (Math.abs(progress - target) <= TOLERANCE) {
            passed = true;
            slider.setEnabled(false);
            slider.invalidate();
            showHint(listener != null ? listener.onAccess(elapsed) : null, "验证通过");
            return;
        }
        failCount++;
        if (failCount >= MAX_FAILED) {
            failCount = 0;
            showHint(listener != null ? listener.onMaxFailed() : null, "失败次数过多，请重试");
        } else {
            showHint(listener != null ? listener.onFailed(failCount) : null, "验证失败，请重试");
        }
        newRound();
    }

    private void showHint(String fromListener, String fallback) {
        hint.setText(fromListener != null && !fromListener.isEmpty() ? fromListener : fallback);
    }
}
