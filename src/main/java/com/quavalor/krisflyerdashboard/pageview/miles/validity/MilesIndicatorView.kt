/*
 * Draws a curved gauge as two stacked arcs: a gradient-stroked background arc spanning 130° from
 * 205°, and a solid-colored arc over it whose sweep is the stored percent of that span. Every
 * constructor calls initPaints, so both paints exist before any setter or draw runs. The public
 * setters either replace the background gradient or store a new percent, and then call invalidate
 * so onDraw repaints. The arc rectangle is built once, on the first draw, and reused after that.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.validity

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.quavalor.krisflyerdashboard.ColorRes2

class MilesIndicatorView : View {
    /**
     * onDraw multiplies this by the 130° span, so 1f fills the whole arc and 0.5f gives 65°.
     * Values outside 0..1 are stored as given.
     */
    private var indicatorPercent: Float = 0.toFloat()
    private lateinit var paintIndicator: Paint
    private lateinit var paintProgress: Paint
    /**
     * Null until the first onDraw and then cached, so it keeps the size measured at that first
     * draw.
     */
    private var arcBounds: RectF? = null

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    /**
     * Both paints get the same 18-pixel stroke and round caps so the progress arc lines up with
     * the background arc. The gradient runs from (0,0) to (800,400) with CLAMP, so pixels beyond
     * that line keep the end color.
     */
    private fun initPaints() {
        paintIndicator = Paint(Paint.ANTI_ALIAS_FLAG)
        paintIndicator.style = Paint.Style.STROKE
        paintIndicator.strokeWidth = strokeWidth
        paintIndicator.shader = LinearGradient(0f, 0f, 800f, 400f, ContextCompat.getColor(context, ColorRes2.miles_indicator_gradient_start), ContextCompat.getColor(context, ColorRes2.miles_indicator_gradient_end), Shader.TileMode.CLAMP)
        paintIndicator.strokeCap = Paint.Cap.ROUND
        paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
        paintProgress.style = Paint.Style.STROKE
        paintProgress.strokeWidth = strokeWidth
        paintProgress.color = ContextCompat.getColor(context, ColorRes2.miles_indicator_progress)
        paintProgress.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds are computed once, on the first draw, from the measured size
        if (arcBounds == null) {
            // The stroke width is inset on the left, right and top so the thick stroke is not
            // clipped at the edges. The bottom is set to 2.8 times the height, so only the top
            // band of a tall oval is visible. For a 300×100 view this gives RectF(18, 18, 282,
            // 280).
            arcBounds = RectF(strokeWidth, strokeWidth, measuredWidth - strokeWidth, measuredHeight * 2.8f)
        }

        // Full background arc, then the progress part scaled by the percentage
        canvas.drawArc(arcBounds!!, ARC_STARTING_POINT, ARC_ANGLE, false, paintIndicator)
        // The arc starts at 205° and ends at 335°, which is centered on 270° (the top). For
        // example, percent 0.4 gives 52°, ending at 257°.
        val arcProgress = indicatorPercent * ARC_ANGLE
        canvas.drawArc(arcBounds!!, ARC_STARTING_POINT, arcProgress, false, paintProgress)
    }

    /**
     * Takes color resource ids and resolves them through ContextCompat. The gradient end point is
     * (800,900), while setDarkColor and initPaints use (800,400).
     */
    fun setColor(startColor: Int, endColor: Int) {
        paintIndicator.shader = LinearGradient(0f, 0f, 800f, 900f, ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor), Shader.TileMode.CLAMP)
        invalidate()
    }

    fun setDarkColor(startColor: Int, endColor: Int) {
        paintIndicator.shader = LinearGradient(0f, 0f, 800f, 400f, ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor), Shader.TileMode.CLAMP)
        invalidate()
    }

    fun setIndicatorPercent(percent: Float) {
        indicatorPercent = percent
        invalidate()
    }

    companion object {

        /**
         * Paint stroke width is in pixels and is not scaled by screen density.
         */
        private const val strokeWidth = 18f
        private const val ARC_ANGLE = 130f
        private const val ARC_STARTING_POINT = 205f
    }

}
