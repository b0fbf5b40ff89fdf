/*
 * The wheel is drawn by an inner view that fills the layout and is the only thing rotated, while
 * the pointer is drawn over all children in dispatchDraw and so stays fixed. rotate animates that
 * view's rotation so the chosen sector stops at the top, then reports the position to the
 * listener. The start button is looked up by id among the layout's own children, so its methods
 * work only once the XML children exist.
 */
package com.fenlebex.reader.ui.widget.luckypan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.fenlebex.reader.R
import kotlin.math.min

/**
 * The lucky wheel: six labelled prize sectors, in position order 0-5 clockwise from the pointer at
 * the top, under the start button (id go) that the layout puts in its middle.
 */
class LuckPanLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Labels in position order; their count sets sectorAngle, so adding one narrows every sector.
     */
    private val prizes = arrayOf("38金币", "58金币", "88金币", "188金币", "888金币", "100000金币")
    /**
     * 60 degrees with six prizes.
     */
    private val sectorAngle = 360f / prizes.size
    private val wheel = WheelView(context)
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D32F2F") }
    private var animationEndListener: AnimationEndListener? = null

    /**
     * Looked up on every use; without a child with id go, the lookup finds nothing and the call
     * fails.
     */
    private val startBtn: ImageView
        get() = findViewById(R.id.go)

    init {
        // Added first, so the wheel lies under the XML children such as the start button.
        addView(wheel, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setWillNotDraw(false)
    }

    fun setAnimationEndListener(listener: AnimationEndListener) {
        animationEndListener = listener
    }

    fun setStartBtnImage(@DrawableRes resId: Int) {
        startBtn.setImageResource(resId)
    }

    fun setStartBtnEnable(enabled: Boolean) {
        startBtn.isEnabled = enabled
    }

    /**
     * Spins the wheel some turns and stops it with position's sector under the pointer, taking
     * time milliseconds for each sector passed, then tells the listener once.
     */
    fun rotate(position: Int, time: Int) {
        // Reducing the rotation modulo 360 gives the same angle on screen, so each spin starts
        // within one turn of zero and the rotation doesn't keep growing from spin to spin.
        val from = wheel.rotation % 360
        // Example: position 2 gives 360 - 120 = 240, so to = 4 * 360 + 240 = 1680; sector 2,
        // centred at 120 degrees, then turns by another 240 to 360, the top. Position 0 becomes 0
        // after the modulo, so to is exactly four turns.
        val to = TURNS * 360 + (360 - position * sectorAngle) % 360
        ObjectAnimator.ofFloat(wheel, View.ROTATION, from, to).apply {
            // Example: from 0 to 1680 passes 28 sectors of 60 degrees, so time 100 gives 2800 ms.
            duration = ((to - from) / sectorAngle * time).toLong()
            // The wheel slows down into its stop instead of halting at full speed.
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also runs if the animator is cancelled, since cancelling ends the animation.
                    animationEndListener?.endAnimation(position)
                }
            })
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The pointer at the top, drawn over the turning wheel.
        val cx = width / 2f
        val pointer = Path().apply {
            // A downward triangle 28 px wide and 36 px tall, in raw pixels, its tip pointing into
            // the wheel's top.
            moveTo(cx - 14f, 0f)
            lineTo(cx + 14f, 0f)
            lineTo(cx, 36f)
            close()
        }
        canvas.drawPath(pointer, pointerPaint)
    }

    interface AnimationEndListener {
        fun endAnimation(position: Int)
    }

    private inner class WheelView(context: Context) : View(context) {
        /**
         * Two fill colours alternate; with six sectors, the last and the first sectors also
         * differ.
         */
        private val colors = intArrayOf(Color.parseColor("#FFE082"), Color.parseColor("#FFAB91"))
        private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#5D4037")
            textAlign = Paint.Align.CENTER
            // 14 scaled pixels converted to pixels, so labels follow the user's font size.
            textSize = 14 * resources.displayMetrics.scaledDensity
        }
        private val oval = RectF()

        override fun onDraw(canvas: Canvas) {
            val cx = width / 2f
            val cy = height / 2f
            // Leaves a 4 px margin inside the shorter side.
            val radius = min(cx, cy) - 4
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            prizes.forEachIndexed { index, prize ->
                // Sector index is centred at index * sectorAngle clockwise from the top.
                sectorPaint.color = colors[index % colors.size]
                // Canvas angles run clockwise from three o'clock, so -90 is the top; sector 0
                // spans -120 to -60, centred under the pointer.
                canvas.drawArc(
                    oval, -90 + index * sectorAngle - sectorAngle / 2, sectorAngle, true, sectorPaint
                )
                canvas.save()
                // Rotating the canvas about the centre draws each label upright along its sector's
                // centre line, 70% of the radius out from the middle.
                canvas.rotate(index * sectorAngle, cx, cy)
                canvas.drawText(prize, cx, cy - radius * 0.7f, textPaint)
                // Undoes the rotation before the next sector.
                canvas.restore()
            }
        }
    }

    private companion object {
        /**
         * Whole turns added before the final angle of every spin.
         */
        const val TURNS = 4
    }
}
