/*
 * Builds a vertical card of header/value text cells from a CompoundCardData. Construction inflates
 * the holder layout into this view and reads the styled attributes once. setData then sets the
 * title and appends one full-width cell per row, or a horizontal strip of two equal-width cells
 * when the row has a second pair. Each cell's top and bottom margins come from those attributes.
 * Calling setData again replaces the title but adds the new rows after the existing ones, since no
 * views are ever removed.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quavalor.baseui.R

class CompoundCardView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    private lateinit var parentView: ViewGroup
    // Read during construction and read again for every cell's margins.
    private lateinit var attrs: TypedArray

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.layout_parent, this, true)
        parentView = findViewById(R.id.layout_parent_holder)
        (parentView as LinearLayout).orientation = VERTICAL

        attrs = context.obtainStyledAttributes(attributeSet, R.styleable.CompoundCardView)
    }

    fun setData(compoundCardData: CompoundCardData) {

        // A titleId of -1 means there is no resource id, so the literal titleString is shown.
        if (compoundCardData.titleId == -1) {
            parentView.findViewById<TextView>(R.id.compound_data_title).text = compoundCardData.titleString
        } else {
            parentView.findViewById<TextView>(R.id.compound_data_title).text = context.getString(compoundCardData.titleId)
        }

        compoundCardData.listRow.forEach {
            if (it.horizontal == null) {
                // The header is a string resource id; a null parent puts the cell directly into
                // the vertical holder.
                addView(context.getString((it.vertical.header)), it.vertical.value, null)
            } else {
                addHorizontalView(it)
            }
        }
    }

    private fun addView(headerData: String, valueData: String?, parentSubView: ViewGroup?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_sq_compound_text_view, this, false)

        val header = view.findViewById<TextView>(R.id.compound_text_header)
        val value = view.findViewById<TextView>(R.id.compound_text_value)
        header.text = headerData
        // Null, empty or blank values are all shown as "-".
        value.text = if (!valueData.isNullOrBlank()) valueData else "-"
        // Tags the value view with its header text, so each value view can be told apart by its
        // header.
        value.tag = headerData

        // A missing attribute falls back to 13 dp, scaled by screen density.
        val headerMarginTop = attrs.getDimension(R.styleable.CompoundCardView_headerMarginTop, convertDpToPixel(13.0f, context).toFloat()).toInt()
        // Either margin can be overridden from XML without affecting the other.
        val valueMarginBottom = attrs.getDimension(R.styleable.CompoundCardView_valueMarginBottom, convertDpToPixel(13.0f, context).toFloat()).toInt()

        val param = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        param.topMargin = headerMarginTop
        param.bottomMargin = valueMarginBottom

        view.layoutParams = param

        // In a horizontal strip, a width of 0 with a weight of 1 makes the two cells split the
        // strip's width equally.
        if (parentSubView != null) {
            param.width = 0
            param.weight = 1f

            // Assigned again so that the changed width and weight are applied.
            view.layoutParams = param
            parentSubView.addView(view)
        } else {
            parentView.addView(view)
        }
    }

    private fun addHorizontalView(data: CompoundCardDataDetail) {
        val parentSubView = LinearLayout(context)
        parentSubView.orientation = HORIZONTAL
        parentSubView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(context.getString(data.vertical.header), data.vertical.value, parentSubView)
        // setData only calls this when horizontal is non-null, so the `!!` holds.
        addView(context.getString(data.horizontal!!.header), data.horizontal!!.value, parentSubView)
        parentView.addView(parentSubView)
    }

    fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi / 160. For example, 13 dp at 480 dpi gives 13 × 3 = 39 px, and any
        // fraction is truncated by toInt.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px.toInt()
    }
}
