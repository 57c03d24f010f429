/*
 * Stand-in for the third-party blur view library (package net.center.blurview).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: no blurring (a blur renderer is out of scope for this stand-in). The view just
 * draws a translucent white overlay over its bounds, which is roughly what a frosted panel looks like.
 */
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    private static final int OVERLAY = Color.argb(0x99, 0xFF, 0xFF, 0xFF);

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY);
    }
}
