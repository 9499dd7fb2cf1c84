/*
 * Shows a single bean icon whose drawable the caller switches between a grey and a white variant.
 */
package com.quavalor.menu.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quavalor.menu.R

class IntensityItemView(context: Context) : LinearLayout(context) {

    /**
     * When inflated with this as parent, the layout's contents are attached to this view and
     * inflate returns this view itself, so the lookups below search its children.
     */
    private val view = LayoutInflater.from(context)
            .inflate(R.layout.view_in_flight_beverage_list_specialty_item_intensity_item
                    , this)

    /**
     * True selects the grey bean and false the white one; the image view is looked up again on
     * every call.
     */
    fun setIntensityIcons(isIntensityLevel: Boolean) {
        if (isIntensityLevel) {
            view.findViewById<AppCompatImageView>(R.id.beveragesSpecialtyItemIntensityItem).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coffee_bean_grey))
        } else {
            view.findViewById<AppCompatImageView>(R.id.beveragesSpecialtyItemIntensityItem).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coffee_bean_white))
        }
    }
}
