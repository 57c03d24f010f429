/*
 * An edit text whose right compound drawable works as a clear button. updateClearIcon shows the
 * icon only while the field has focus and text. It runs from init, after each text change and on
 * each focus change. onTouchEvent clears the text when a release lands inside the icon's area
 * while an icon is shown.
 */
package com.arcsoft.commonbase.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.arcsoft.commonbase.R

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * setCompoundDrawables uses the bounds as they are set, so they are fixed here at 1.2 times
     * the text size. For example, 40px text gives a 48px icon.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_action_clear)?.apply {
        val size = (textSize * 1.2f).toInt()
        setBounds(0, 0, size, size)
    }
    private var focusChanged: ((View, Boolean) -> Unit)? = null

    /**
     * This block must come after clearDrawable. Initializers run in declaration order, so
     * otherwise the first updateClearIcon would see it as null.
     */
    init {
        doAfterTextChanged { updateClearIcon() }
        updateClearIcon()
    }

    fun setFocusChangedListener(listener: (v: View, hasFocus: Boolean) -> Unit) {
        focusChanged = listener
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
        focusChanged?.invoke(this, focused)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (show) clearDrawable else null, d[3])
    }
}
