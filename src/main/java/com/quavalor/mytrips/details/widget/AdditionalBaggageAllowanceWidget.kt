/*
 * Vertical list that shows one inflated text row for each additional baggage allowance string,
 * replacing any earlier rows on every call.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import bindings.AdditionalBaggageAllowanceBinding

class AdditionalBaggageAllowanceWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    init {
        orientation = VERTICAL
        removeAllViews()
    }

    fun setAdditionalBaggageAllowances(additionalBaggageAllowanceList: List<String>) {
        // Clears rows from a previous call so repeated calls replace the list instead of
        // appending; an empty list leaves the widget empty.
        removeAllViews()
        additionalBaggageAllowanceList.forEach {
            // Each row gets its own binding inflated without a parent, and its root is then added
            // here, so two strings yield two rows.
            val additionalBaggageAllowanceBinding = AdditionalBaggageAllowanceBinding.inflate(LayoutInflater.from(context))
            with(additionalBaggageAllowanceBinding) {
                if (additionalBaggageAllowanceList.isNotEmpty()) {
                    text.visibility = View.VISIBLE
                    text.text = it
                }
                addView(root)
            }
        }
    }
}
