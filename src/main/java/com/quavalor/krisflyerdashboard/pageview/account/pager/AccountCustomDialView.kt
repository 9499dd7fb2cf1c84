/*
 * Draws a progress ring. It is a ProgressBar with its progress drawable cleared, and over its
 * background it strokes an anti-aliased, round-capped arc that starts at the top and sweeps
 * clockwise in proportion to progress. The arc's rectangle is cached from the background bounds
 * and dropped on each size change. setCustomGradient supplies the stroke's shader. Every
 * constructor calls init because paint is lateinit and draw needs it.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

class AccountCustomDialView : ProgressBar {

    /**
     * 7 dp in pixels. At density 2.0 this is 14 px, so the arc sits 7 px inside the background
     * bounds.
     */
    private val thickness = dpToPx(context, 7f)
    private val halfThickness = thickness / 2
    private val startAngle = 270f

    private lateinit var paint: Paint

    private var dialBounds: RectF? = null
    private var gradient: LinearGradient? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dropping the cache makes the next draw rebuild the rectangle from the resized
        // background.
        dialBounds = null
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Computed on the first draw after each size change. The inset of half the stroke keeps the centred stroke
        // inside the background bounds.
        if (dialBounds == null) {
            dialBounds = RectF(background.bounds)
            dialBounds?.inset(halfThickness, halfThickness)
        }
        // The sweep is progress times 3.6 degrees, so progress 25 gives 90 degrees, a quarter ring
        // from 12 to 3 o'clock, and progress 100 closes the ring.
        canvas?.drawArc(dialBounds!!, startAngle, progress * 3.6f, false, paint)
    }

    fun setCustomGradient(startColor: Int, endColor: Int) {
        // The gradient runs vertically over a fixed 400 px from the top and is clamped, so any
        // part of the stroke lower than 400 px is drawn in endColor.
        gradient = LinearGradient(0f, 0f, 0f, 400f, intArrayOf(startColor, endColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
        paint.shader = gradient
    }

    private fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    private fun init() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thickness
        paint.strokeCap = Paint.Cap.ROUND
        // With no progress drawable, the base class draws only the background, and the arc is the
        // only progress shown.
        progressDrawable = null
    }
}
