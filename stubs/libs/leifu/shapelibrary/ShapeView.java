/*
 * Stand-in for the third-party "ShapeView" widget library (package leifu.shapelibrary).
 * Why: no registry reachable from this build serves that library, so this small class, written from
 * what the app's callers need, takes its place under the same package and class name.
 * What it does instead: a TextView (AppCompatTextView) whose background is a GradientDrawable built
 * from the values given through the fluent setters below or through XML attributes; setUseShape()
 * (re)builds and applies that background. Pressed/disabled-state drawables are not provided.
 *
 * XML attributes (declared in stubs/res/values/attrs.xml, styleable "ShapeView"):
 *   app:shapeSolidColor (color), app:shapeStrokeColor (color),
 *   app:shapeStrokeWidth (dimension), app:shapeCornersRadius (dimension).
 * How they are read: the app's committed R class has no R.styleable.ShapeView, and a stand-in must not
 * depend on the app's classes anyway, so the attribute ids are resolved by name at run time with
 * Resources.getIdentifier(name, "attr", packageName), sorted ascending (obtainStyledAttributes needs a
 * sorted array) and passed to Context.obtainStyledAttributes(AttributeSet, int[]). Attributes whose id
 * cannot be resolved are simply skipped.
 *
 * Units: setShapeStrokeWidth(int) takes dp (the callers pass 1 or 2); the dash width/gap setters take px
 * (the callers pass SizeUtils.dp2px(...)); XML dimensions arrive in px as usual. If a stroke colour is set
 * but no stroke width was given anywhere, a 1 dp stroke is drawn.
 * setShapeGradientOrientation(int) takes the ordinal of GradientDrawable.Orientation
 * (0 TOP_BOTTOM, 1 TR_BL, 2 RIGHT_LEFT, 3 BR_TL, 4 BOTTOM_TOP, 5 BL_TR, 6 LEFT_RIGHT, 7 TL_BR).
 */
package leifu.shapelibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class ShapeView extends AppCompatTextView {

    private static final String[] ATTR_NAMES = {
            "shapeSolidColor", "shapeStrokeColor", "shapeStrokeWidth", "shapeCornersRadius"
    };
    private static final int A_SOLID = 0;
    private static final int A_STROKE_COLOR = 1;
    private static final int A_STROKE_WIDTH = 2;
    private static final int A_CORNERS = 3;

    private Integer solidColor;
    private Integer strokeColor;
    /** Stroke width in px; negative means "not given". */
    private int strokeWidthPx = -1;
    private float dashWidthPx;
    private float dashGapPx;
    private float cornerRadiusPx;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT.ordinal();
    private Integer gradientStartColor;
    private Integer gradientEndColor;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null && readXmlAttributes(context, attrs)) {
            setUseShape();
        }
    }

    /** Reads the shape* attributes by name; returns true when at least one was present. */
    private boolean readXmlAttributes(Context context, AttributeSet attrs) {
        // Pair every resolvable attr id with its position in ATTR_NAMES, then sort by id.
        long[] pairs = new long[ATTR_NAMES.length];
        int n = 0;
        for (int i = 0; i < ATTR_NAMES.length; i++) {
            int id = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", context.getPackageName());
            if (id != 0) {
                pairs[n++] = ((long) id << 8) | i;
            }
        }
        if (n == 0) {
            return false;
        }
        pairs = Arrays.copyOf(pairs, n);
        Arrays.sort(pairs);
        int[] ids = new int[n];
        int[] which = new int[n];
        for (int k = 0; k < n; k++) {
            ids[k] = (int) (pairs[k] >>> 8);
            which[k] = (int) (pairs[k] & 0xff);
        }
        boolean any = false;
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int k = 0; k < n; k++) {
                if (!a.hasValue(k)) {
                    continue;
                }
                any = true;
                switch (which[k]) {
                    case A_SOLID:
                        solidColor = a.getColor(k, Color.TRANSPARENT);
                        break;
                    case A_STROKE_COLOR:
                        strokeColor = a.getColor(k, Color.TRANSPARENT);
                        break;
                    case A_STROKE_WIDTH:
                        strokeWidthPx = a.getDimensionPixelSize(k, 0);
                        break;
                    case A_CORNERS:
                        cornerRadiusPx = a.getDimension(k, 0f);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            a.recycle();
        }
        return any;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public ShapeView setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeView setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Stroke width in dp. */
    public ShapeView setShapeStrokeWidth(int widthDp) {
        strokeWidthPx = dp(widthDp);
        return this;
    }

    /** Dash length in px (spelling kept as the callers use it). */
    public ShapeView setShapeSrokeDashWidth(int dashWidthPx) {
        this.dashWidthPx = dashWidthPx;
        return this;
    }

    /** Gap between dashes in px. */
    public ShapeView setShapeStrokeDashGap(int dashGapPx) {
        this.dashGapPx = dashGapPx;
        return this;
    }

    /** One of GradientDrawable.LINEAR_GRADIENT, RADIAL_GRADIENT, SWEEP_GRADIENT. */
    public ShapeView setShapeGradientType(int type) {
        gradientType = type;
        return this;
    }

    /** Ordinal of GradientDrawable.Orientation (see the header comment). */
    public ShapeView setShapeGradientOrientation(int orientation) {
        gradientOrientation = orientation;
        return this;
    }

    public ShapeView setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public ShapeView setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    /** Builds a GradientDrawable from the current values and sets it as the background. */
    public void setUseShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadiusPx);

        if (gradientStartColor != null || gradientEndColor != null) {
            int start = gradientStartColor != null ? gradientStartColor
                    : (solidColor != null ? solidColor : Color.TRANSPARENT);
            int end = gradientEndColor != null ? gradientEndColor : start;
            GradientDrawable.Orientation[] all = GradientDrawable.Orientation.values();
            GradientDrawable.Orientation orientation =
                    gradientOrientation >= 0 && gradientOrientation < all.length
                            ? all[gradientOrientation] : GradientDrawable.Orientation.LEFT_RIGHT;
            drawable.setOrientation(orientation);
            drawable.setGradientType(gradientType);
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                drawable.setGradientRadius(Math.max(getWidth(), getHeight()) / 2f + 1f);
            }
            drawable.setColors(new int[]{start, end});
        } else {
            drawable.setColor(solidColor != null ? solidColor : Color.TRANSPARENT);
        }

        if (strokeColor != null) {
            int width = strokeWidthPx >= 0 ? strokeWidthPx : dp(1);
            if (width > 0) {
                drawable.setStroke(width, strokeColor, dashWidthPx, dashGapPx);
            }
        }
        setBackground(drawable);
    }
}
