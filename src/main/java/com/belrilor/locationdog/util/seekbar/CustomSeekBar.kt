/*
 * Draws a seek bar entirely by hand: init clears the stock thumb and progress drawables and reads
 * colours and sizes from the CustomSeekBar styleable, keeping the defaults for missing attributes.
 * onDraw paints a rounded track, a filled segment proportional to progress over max, and a ring
 * thumb centred on the end of that segment. setSeekBarState recolours all three parts at runtime,
 * switches whether touches reach the base class, and invalidates to repaint.
 */
package com.belrilor.locationdog.util.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import razerdp.library.R

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Defaults are converted from dp when the view is built, for example 8dp at density 2 gives
     * 16px.
     */
    private var trackHeight = getDpToPx(8) // 默认进度条高度
    private var thumbRadius = getDpToPx(12) // 默认滑块半径

    private var trackColor = 0xFF888888.toInt()
    private var progressColor = 0xFF0000FF.toInt()
    private var thumbColor = 0xFFFF0000.toInt()

    var isInteractionEnabled = true
        private set

    init {
        // onDraw never calls super, so everything visible comes from the paints set up below.
        setThumb(null)
        setProgressDrawable(null)
        // 获取默认样式或 XML 自定义的属性
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                com.belrilor.locationdog.R.styleable.CustomSeekBar
            )

        // Each getColor and getDimensionPixelSize keeps the current default when the attribute is
        // absent.
        trackColor = typedArray.getColor(com.belrilor.locationdog.R.styleable.CustomSeekBar_trackColor, trackColor)
        progressColor = typedArray.getColor(com.belrilor.locationdog.R.styleable.CustomSeekBar_progressColor, progressColor)
        thumbColor = typedArray.getColor(com.belrilor.locationdog.R.styleable.CustomSeekBar_thumbColor, thumbColor)
        trackHeight = typedArray.getDimensionPixelSize(com.belrilor.locationdog.R.styleable.CustomSeekBar_trackHeight, trackHeight)
        thumbRadius = typedArray.getDimensionPixelSize(com.belrilor.locationdog.R.styleable.CustomSeekBar_thumbRadius, thumbRadius)

        typedArray.recycle()

        trackPaint.color = trackColor
        progressPaint.color = progressColor
        thumbPaint.color = thumbColor

        thumbPaint.style = Paint.Style.STROKE  // 设置为描边模式
        // With thumbRadius 24 the stroke is 12px wide.
        thumbPaint.strokeWidth = (thumbRadius / 2).toFloat()  // 描边宽度
        whitePaint.color = 0xFFFFFFFF.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // With width 300, padding 10 on each side and progress 25 of 100, availableWidth is 280,
        // progressWidth 70 and progressRight 80.
        val availableWidth = width - paddingLeft - paddingRight

        // 计算进度条区域
        val progressWidth = availableWidth * (progress.toFloat() / max)
        val progressLeft = paddingLeft.toFloat()
        val progressRight = paddingLeft + progressWidth
        val centerY = height / 2f

        // 绘制底色轨道
        val trackRect = RectF(
            paddingLeft.toFloat(),
            centerY - trackHeight / 2f,
            width.toFloat() - paddingRight,
            centerY + trackHeight / 2f
        )
        // A corner radius of half the track height gives rounded ends; the integer division drops
        // a half pixel for odd heights.
        canvas.drawRoundRect(trackRect, (trackHeight / 2).toFloat(), (trackHeight / 2).toFloat(), trackPaint)

        // 绘制进度条
        val progressRect = RectF(
            progressLeft,
            centerY - trackHeight / 2f,
            progressRight,
            centerY + trackHeight / 2f
        )
        canvas.drawRoundRect(progressRect, (trackHeight / 2).toFloat(), (trackHeight / 2).toFloat(), progressPaint)

        //画拖动的圆环
        val mStrokeWidth = thumbRadius - thumbRadius / 2
        // 更加规整进度条绘制位置
        val validWidth = width - paddingRight.toFloat()
        // Keeps the thumb centre inside the padded area, so at progress 0 it sits at paddingLeft.
        val circleX = progressRight.coerceIn(paddingLeft.toFloat(), validWidth) // 限制滑块不超出
        val circleY = height / 2f

        // 绘制白色填充
        canvas.drawCircle(circleX, circleY, (thumbRadius / 2).toFloat(), whitePaint)
        // 绘制彩色描边
        canvas.drawCircle(circleX, circleY, (thumbRadius - mStrokeWidth / 2).toFloat(), thumbPaint)

    }

    // 禁用交互时不处理触摸事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When disabled, false leaves the event unconsumed, so dragging does not change progress.
        return if (isInteractionEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * The thumb always takes the progress colour here, dropping any thumbColor read from XML.
     */
    fun setSeekBarState(trackColor: Int, progressColor: Int, enabled: Boolean) {
        this.trackColor = trackColor
        this.progressColor = progressColor
        this.thumbColor = progressColor // 进度和滑块同色

        this.trackPaint.color = this.trackColor
        this.progressPaint.color = this.progressColor
        this.thumbPaint.color = this.thumbColor

        this.isInteractionEnabled = enabled
        // 禁用交互，防止用户操作
        this.isClickable = enabled
        this.isFocusable = enabled
        this.isFocusableInTouchMode = enabled
        invalidate() // 触发重绘
    }

    /**
     * The result is truncated toward zero by toInt, so fractional pixels are lost.
     */
    private fun getDpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
}
