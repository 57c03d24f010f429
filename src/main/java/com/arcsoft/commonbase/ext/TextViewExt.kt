/*
 * Helpers that size and attach compound drawables and read, test or strike through a TextView's
 * text.
 */
package com.arcsoft.commonbase.ext

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * description : 对TextView设置drawableLeft,drawableTop,drawableRight,drawableBottom,从左到右，依次为0,1,2,3。
 *
 * @param [ iconWidth] 图标宽度
 * @param [ iconHeight] 图标高度
 */
fun TextView.setDrawable(drawable: Drawable?, iconWidth: Float? = null, iconHeight: Float? = null, direction: Int = 0) {
    // Both sizes must be given to be used: they are converted from dp to pixels, e.g. 16f at
    // density 3 gives 48; otherwise the drawable's minimum size is used, since
    // setCompoundDrawables draws by the bounds.
    if (iconWidth != null && iconHeight != null) drawable?.setBounds(
        0,
        0,
        SizeUtils.dp2px(iconWidth),
        SizeUtils.dp2px(iconHeight)
    ) else drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // Directions outside 0 to 3 throw NoSuchMethodError.
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
        else -> throw NoSuchMethodError()
    }
}

/**
 * description : 对TextView同时设置drawableLeft和drawableRight。
 *
 * @param [ lIconWidth] 图标宽度
 * @param [ lIconHeight] 图标高度
 */
fun TextView.setDrawables(
    lDrawable: Drawable?, rDrawable: Drawable?, lIconWidth: Float? = null,
    lIconHeight: Float? = null, rIconWidth: Float? = null, rIconHeight: Float? = null
) {
    // A drawable lacking either size keeps whatever bounds it already has.
    if (lIconWidth != null && lIconHeight != null && lDrawable != null) lDrawable.setBounds(
        0,
        0,
        SizeUtils.dp2px(lIconWidth),
        SizeUtils.dp2px(lIconHeight)
    )
    if (rIconWidth != null && rIconHeight != null && rDrawable != null) rDrawable.setBounds(
        0,
        0,
        SizeUtils.dp2px(rIconWidth),
        SizeUtils.dp2px(rIconHeight)
    )
    setCompoundDrawables(lDrawable, null, rDrawable, null)
}

/**
 * TextView的获取文本，然后转为String
 */
fun TextView.textString(): String {
    return text.toString()
}

/**
 * TextView的获取文本，然后转为String，去除首尾空字符为
 */
fun TextView.textStringTrim(): String {
    return textString().trim()
}

fun TextView.isEmpty(): Boolean {
    return textString().length == 0
}

/**
 * Text of only spaces counts as empty here but not in isEmpty.
 */
fun TextView.isTrimEmpty(): Boolean {
    return textStringTrim().length == 0
}

/**
 * 设置删除线
 */
fun TextView.setUnderLine() {
    // Assigns the strike-through flag as the paint's only flag, clearing any flags set before.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}
